/*
 * Checks the three sign-in paths of OldUserViewModel: phone and password, WeChat, and one-key.
 * Each is checked by the token and phone in the saved login, the toasts, and the EventBus codes
 * posted while the sign-in runs.
 */
package com.lansadex.module.user

import android.content.pm.PackageInfo
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.user.UserInfoUtils
import com.lansadex.lib_data.old.constants.EventBusConstants
import com.lansadex.module.user.UserTestSupport.waitFor
import com.lansadex.module.user.model.OldUserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun setUp() = UserTestSupport.startServer()

    @Test
    fun phoneSignInFailsWithTheServersMessageThenSavesTheUser() {
        val activity = UserTestSupport.activity()
        val vm = OldUserViewModel()
        val phone = UserTestSupport.signUp(vm, activity)
        // Sign-up already saved a token. Clearing it lets the null check below show that a refused
        // login saves nothing.
        UserInfoUtils.clearLoginInfo()

        vm.loginByPhone(activity, "", phone, "wrong")
        waitFor { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertNull(UserInfoUtils.getUserInfoEntity().token)

        val events = UserTestSupport.Events()
        events.during {
            // The server's byPhone compares phones exactly, so this sign-in finding the account
            // shows the spaces around the phone are removed before it is sent.
            vm.loginByPhone(activity, "", " $phone ", "secret1")
            waitFor { UserInfoUtils.getUserInfoEntity().token != null }
        }
        assertEquals(listOf(EventBusConstants.LOGIN_SUCCESS), events.codes)
        assertEquals(phone, UserInfoUtils.getUserInfoEntity().userInfo.phone)
        waitFor { ShadowToast.getTextOfLatestToast() == "登录成功" }
    }

    @Test
    fun weChatAndOneKeySignInGoThroughTheirStandInsToTheServer() {
        val activity = UserTestSupport.activity()
        val vm = OldUserViewModel()
        vm.wxLogin(activity, "")
        waitFor { ShadowToast.getTextOfLatestToast() == "请先安装微信客户端！" }

        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val events = UserTestSupport.Events()
        events.during {
            vm.wxLogin(activity, "")
            waitFor { ShadowToast.getTextOfLatestToast() == "第三方登录成功" }
        }
        // A WeChat sign-in posts LOGIN_SUCCESS and then BIND_PHONE, in that order.
        assertEquals(listOf(EventBusConstants.LOGIN_SUCCESS, EventBusConstants.BIND_PHONE), events.codes)
        val weChatToken = UserInfoUtils.getUserInfoEntity().token

        // checkOneKeyLoginEnv needs initOneKeyLogin first. The authorisation answers at once with
        // a device access token, which oneKeyLoginAuthSuccess holds.
        vm.initOneKeyLogin(BaseApplication.application, "onekey-app", true)
        vm.checkOneKeyLoginEnv()
        waitFor { vm.oneKeyLoginAuthSuccess.value != null }
        vm.loginByAccessToken(activity, vm.oneKeyLoginAuthSuccess.value, "")
        // /user/onekey_login keys its accounts by "onekey:" plus the access token, unlike the
        // "wx:" key, so this sign-in gets a different account and a new token.
        waitFor { UserInfoUtils.getUserInfoEntity().token != weChatToken }
        assertNotEquals(null, UserInfoUtils.getUserInfoEntity().token)
    }
}
