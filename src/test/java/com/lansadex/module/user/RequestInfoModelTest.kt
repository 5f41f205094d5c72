/*
 * Calls RequestInfoModel directly to check the order of its listener callbacks: onHandlerStart
 * comes first, then one result callback on the main thread. The file also tests how a stale token
 * is handled, which failure message is passed on, and that no result arrives once the lifecycle
 * owner is destroyed. Recorder turns each callback into a string, so a whole call sequence can be
 * compared in one assertion.
 */
package com.lansadex.module.user

import android.os.Looper
import com.lansadex.lib_base.listener.BaseCallBackListener
import com.lansadex.lib_base.listener.TokenErrorBackListener
import com.lansadex.lib_base.user.UserInfoUtils
import com.lansadex.lib_data.old.entity.UserInfoEntity
import com.lansadex.module.user.UserTestSupport.waitFor
import com.lansadex.module.user.model.OldUserViewModel
import com.lansadex.module.user.model.RequestInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class RequestInfoModelTest {

    /**
     * Records callbacks in the order they arrive, for example "start" followed by "token:" and the
     * code.
     */
    private class Recorder<T> : TokenErrorBackListener<T> {
        val calls = mutableListOf<String>()
        var onMainThread = false

        override fun onHandlerStart() { calls += "start" }
        override fun onSuccess(data: T) { record("success") }
        override fun onFailed(errorMessage: String?) { record("failed:$errorMessage") }
        override fun tokenError(code: Int, msg: String?) { record("token:$code") }

        private fun record(call: String) {
            // Only result callbacks set the flag, so it tells the thread of the last result, not
            // of onHandlerStart.
            onMainThread = Looper.myLooper() == Looper.getMainLooper()
            calls += call
        }
    }

    @Before
    fun setUp() = UserTestSupport.startServer()

    @Test
    fun unknownTokenIsATokenErrorAndAStaleLoginIsCleared() {
        val activity = UserTestSupport.activity()
        val recorder = Recorder<UserInfoEntity.UserInfoBean>()
        // No account holds this token, so byToken on the server answers 401 and the listener gets
        // tokenError with RequestInfoModel.TOKEN_ERROR_CODE.
        RequestInfoModel.getUserInfo(activity, "no-such-token", recorder)
        waitFor { recorder.calls.size == 2 }
        assertEquals(listOf("start", "token:${RequestInfoModel.TOKEN_ERROR_CODE}"), recorder.calls)
        assertTrue(recorder.onMainThread)

        val vm = OldUserViewModel()
        val phone = UserTestSupport.signUp(vm, activity)
        // Signing in again gives the account a new random token in signIn, so the token saved at
        // sign-up no longer matches any account.
        val stale = UserInfoUtils.getUserInfoEntity().token
        vm.loginByPhone(activity, "", phone, "secret1")
        waitFor { UserInfoUtils.getUserInfoEntity().token != stale }
        // The view model meets the server's 401 for the old token with its re-login toast and
        // clears the saved login.
        vm.getUserInfo(activity, stale)
        waitFor { ShadowToast.getTextOfLatestToast() == "登录已失效，请重新登录" }
        assertNull(UserInfoUtils.getUserInfoEntity().token)
    }

    @Test
    fun failuresCarryTheServersMessageOrTheNetworkError() {
        val activity = UserTestSupport.activity()
        val plain = object : BaseCallBackListener<UserInfoEntity> {
            var failed: String? = null
            override fun onSuccess(data: UserInfoEntity) {}
            override fun onFailed(errorMessage: String?) { failed = errorMessage }
            override fun onHandlerStart() {}
        }
        RequestInfoModel.login(activity, UserTestSupport.newPhone(), "x", plain)
        waitFor { plain.failed != null }
        // This is the /user/login message for a phone that has no account, passed through
        // unchanged.
        assertEquals("账号不存在", plain.failed)

        // Binding port 0 and closing the socket gives a port that nothing listens on, so the
        // request fails to connect. The next startServer call sets the base URL back to the
        // server.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("lansadex.base.url", "http://127.0.0.1:$closedPort/")
        val recorder = Recorder<Boolean>()
        RequestInfoModel.checkAccount(activity, UserTestSupport.newPhone(), recorder)
        waitFor { recorder.calls.size == 2 }
        assertTrue(recorder.calls[1], recorder.calls[1].startsWith("failed:网络请求失败"))
    }

    @Test
    fun requestEndsWithItsLifecycleOwner() {
        // A real activity controller is used so that destroy() moves its lifecycle to DESTROYED
        // while the request is in flight.
        val controller = Robolectric.buildActivity(com.lansadex.module.user.activity.login.LoginActivity::class.java).setup()
        val recorder = Recorder<Boolean>()
        RequestInfoModel.checkAccount(controller.get(), UserTestSupport.newPhone(), recorder)
        controller.destroy()
        // The sleep gives the server time to answer, and the waitFor with true idles the main
        // looper once, so any posted result would have run. Only "start" may remain.
        Thread.sleep(500)
        waitFor { true }
        assertEquals(listOf("start"), recorder.calls)
    }
}
