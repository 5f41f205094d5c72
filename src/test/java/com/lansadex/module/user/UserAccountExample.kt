/*
 * Walks through sign-up, sign-in, reading the user and changing the password once, printing what
 * each step gives instead of asserting it. It uses the same UserTestSupport helpers and waits as
 * the tests, and the printed token and code change on every run because the server makes them at
 * random.
 */
package com.lansadex.module.user

import com.lansadex.lib_base.user.UserInfoUtils
import com.lansadex.module.user.UserTestSupport.waitFor
import com.lansadex.module.user.model.OldUserViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Runner (README): the user module's view model against the local account server: sign up, sign in,
 * read the user, change the password. Started by name, kept out of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
class UserAccountExample {

    @Test
    fun run() {
        UserTestSupport.startServer()
        println("Account server: " + System.getProperty("lansadex.base.url"))
        val activity = UserTestSupport.activity()
        val vm = OldUserViewModel()
        val phone = UserTestSupport.newPhone()

        vm.checkPhoneIsRegister(activity, phone)
        waitFor { vm.phoneIsRegister.value != null }
        println("1. $phone registered: ${vm.phoneIsRegister.value}")
        val code = UserTestSupport.codeFor(vm, activity, phone)
        println("   code sent: $code, countdown at ${vm.verificationCodeTime.value}")
        vm.register(activity, phone, "secret1", code, "")
        waitFor { vm.registerSuccess.value != null }
        println("   sign-up: ${ShadowToast.getTextOfLatestToast()}, token ${UserInfoUtils.getUserInfoEntity().token}")

        // After the login is cleared, the token is set again only by the sign-in below, so the
        // wait ends exactly when that sign-in is saved.
        UserInfoUtils.clearLoginInfo()
        vm.loginByPhone(activity, "", phone, "secret1")
        waitFor { UserInfoUtils.getUserInfoEntity().token != null }
        println("2. sign-in: ${ShadowToast.getTextOfLatestToast()}, token ${UserInfoUtils.getUserInfoEntity().token}")

        vm.getUserInfo(activity, UserInfoUtils.getUserInfoEntity().token)
        waitFor { vm.userInfoGetSuccess.value != null }
        val user = vm.userInfoGetSuccess.value!!.userInfo
        println("3. user: phone ${user.phone}, vip status ${user.vip_info.status}, VIP: ${UserInfoUtils.isVip()}")

        // The code used at sign-up was removed when it matched, so the password change needs a
        // fresh one.
        val newCode = UserTestSupport.codeFor(vm, activity, phone)
        vm.editPassWord(activity, phone, newCode, "secret2", "secret2")
        waitFor { vm.editPasswordSuccess.value != null }
        println("4. password change: ${ShadowToast.getTextOfLatestToast()}")
        vm.loginByPhone(activity, "", phone, "secret1")
        // The wait ends once the toast differs from the password-change message, so whatever the
        // sign-in with the old password shows gets printed.
        waitFor { ShadowToast.getTextOfLatestToast() != "密码修改成功！" }
        println("   sign-in with the old password: ${ShadowToast.getTextOfLatestToast()}")
    }
}
