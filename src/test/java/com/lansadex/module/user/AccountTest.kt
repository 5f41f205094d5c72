/*
 * Runs one phone account and one WeChat account through OldUserViewModel against the local account
 * server, from sign-up or first sign-in to deletion. Each call answers asynchronously, so every
 * step waits with waitFor, which idles the main looper until the toast, LiveData value or saved
 * token shows. Each test begins with a fresh LoginActivity and view model and a cleared login,
 * because setUp calls UserTestSupport.startServer.
 */
package com.lansadex.module.user

import android.content.pm.PackageInfo
import com.lansadex.lib_base.user.UserInfoUtils
import com.lansadex.lib_data.old.constants.EventBusConstants
import com.lansadex.module.user.UserTestSupport.waitFor
import com.lansadex.module.user.model.OldUserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun setUp() = UserTestSupport.startServer()

    @Test
    fun phoneAccountReadsChangesPasswordAndIsDeleted() {
        val activity = UserTestSupport.activity()
        val vm = OldUserViewModel()
        val phone = UserTestSupport.signUp(vm, activity)

        vm.getUserInfo(activity, UserInfoUtils.getUserInfoEntity().token)
        waitFor { vm.userInfoGetSuccess.value != null }
        assertEquals(phone, vm.userInfoGetSuccess.value!!.userInfo.phone)

        // The code is asked for once and serves both change attempts. Only the second attempt can
        // use it up: /user/password compares the two new passwords before checkCode, and checkCode
        // removes a code only after it matches.
        val code = UserTestSupport.codeFor(vm, activity, phone)
        vm.editPassWord(activity, phone, code, "new-secret", "other")
        waitFor { ShadowToast.getTextOfLatestToast() == "两次输入的密码不一致" }
        val events = UserTestSupport.Events()
        // Events listens on EventBus only while the block runs, so it records just the events of
        // the successful change.
        events.during {
            vm.editPassWord(activity, phone, code, "new-secret", "new-secret")
            waitFor { vm.editPasswordSuccess.value != null }
        }
        assertEquals(listOf(EventBusConstants.PASSWORD_EDIT_SUCCESS), events.codes)
        assertTrue(activity.isFinishing)
        // Signing in with the new password shows that the server replaced the stored one.
        vm.loginByPhone(activity, "", phone, "new-secret")
        waitFor { ShadowToast.getTextOfLatestToast() == "登录成功" }

        // On the server, /user/delete drops the account found by its token. The phone then counts
        // as free to /user/check, so phoneIsRegister becomes false.
        vm.deleteAccount(activity, phone, 1, "", "")
        waitFor { ShadowToast.getTextOfLatestToast() == "账户注销成功！" }
        assertNull(UserInfoUtils.getUserInfoEntity().token)
        vm.checkPhoneIsRegister(activity, phone)
        waitFor { vm.phoneIsRegister.value == false }
    }

    @Test
    fun weChatAccountBindsActivatesUnbindsAndLogsOut() {
        val activity = UserTestSupport.activity()
        val vm = OldUserViewModel()
        // Until the com.tencent.mm package is installed, the WeChat logout stops at the install
        // check. Robolectric's shadow package manager then makes the package look present.
        vm.verificationWxToLogOut(activity)
        waitFor { ShadowToast.getTextOfLatestToast() == "请先安装微信客户端！" }
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        vm.wxLogin(activity, "")
        waitFor { UserInfoUtils.getUserInfoEntity().token != null }

        val phone = UserTestSupport.newPhone()
        // The fresh WeChat account has no phone yet, so checkPhoneFree finds no other owner and
        // only the code is checked.
        vm.activePhone(activity, phone, UserTestSupport.codeFor(vm, activity, phone), "")
        waitFor { ShadowToast.getTextOfLatestToast() == "手机号激活成功" }
        assertEquals(phone, UserInfoUtils.getUserInfoEntity().userInfo.phone)
        // A wrong code is refused by checkCode before bind_phone changes the phone or the
        // password.
        vm.bindPhone(activity, phone, "pw", "000000", "")
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // Binding the phone this account already holds is allowed, because checkPhoneFree only
        // refuses an owner that is another account.
        vm.bindPhone(activity, phone, "pw", UserTestSupport.codeFor(vm, activity, phone), "")
        waitFor { ShadowToast.getTextOfLatestToast() == "手机号绑定成功" }

        vm.unBindThirdAccount(activity, UserInfoUtils.getUserInfoEntity().token)
        waitFor { ShadowToast.getTextOfLatestToast() == "账户解绑成功！" }
        assertNull(UserInfoUtils.getUserInfoEntity().token)

        // Unbinding blanked thirdId on the server. This sign-in therefore makes a new account for
        // the openid, and /user/logout_wx then removes that account.
        vm.wxLogin(activity, "")
        waitFor { UserInfoUtils.getUserInfoEntity().token != null }
        vm.verificationWxToLogOut(activity)
        waitFor { ShadowToast.getTextOfLatestToast() == "账户注销成功！" }
        assertNull(UserInfoUtils.getUserInfoEntity().token)
    }
}
