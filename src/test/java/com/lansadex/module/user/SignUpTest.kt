/*
 * Signs up a new phone step by step through OldUserViewModel: the registration check, the code
 * countdown, then registration with the code the server recorded. It then checks the toast, the
 * REGISTER_SUCCESS event, the saved token and phone, and the finish signal.
 */
package com.lansadex.module.user

import com.lansadex.lib_base.user.UserInfoUtils
import com.lansadex.lib_data.old.constants.EventBusConstants
import com.lansadex.module.user.UserTestSupport.waitFor
import com.lansadex.module.user.model.OldUserViewModel
import com.lansadex.stub.server.AccountService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Before
    fun setUp() = UserTestSupport.startServer()

    @Test
    fun newPhoneSignsUpWithTheCodeTheServerSent() {
        val activity = UserTestSupport.activity()
        val vm = OldUserViewModel()
        val phone = UserTestSupport.newPhone()

        // newPhone gives "138" plus eight random digits, for example 13812345678. That is eleven
        // digits starting with 1, as /user/code requires, and very likely not yet registered.
        vm.checkPhoneIsRegister(activity, phone)
        waitFor { vm.phoneIsRegister.value != null }
        assertFalse(vm.phoneIsRegister.value!!)

        val ticks = mutableListOf<Int>()
        vm.verificationCodeTime.observeForever { ticks += it }
        vm.getVerificationCode(activity, phone)
        waitFor { ticks.isNotEmpty() }
        // The first countdown tick is 59. cancelDownTime stops the countdown so it does not keep
        // running during the rest of the test.
        assertEquals(59, ticks.first())
        vm.cancelDownTime()

        val events = UserTestSupport.Events()
        events.during {
            // No SMS is sent, so the code is read from AccountService, which keeps the last code
            // per phone.
            vm.register(activity, phone, "secret1", AccountService.codeFor(phone), "")
            waitFor { vm.registerSuccess.value != null }
        }
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(EventBusConstants.REGISTER_SUCCESS), events.codes)
        val saved = UserInfoUtils.getUserInfoEntity()
        assertEquals(vm.registerSuccess.value!!.token, saved.token)
        assertEquals(phone, saved.userInfo.phone)
        assertTrue(vm.finishData.value!!)
    }
}
