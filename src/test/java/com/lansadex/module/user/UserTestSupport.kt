package com.lansadex.module.user

import android.os.Looper
import com.lansadex.lib_base.user.UserInfoUtils
import com.lansadex.lib_data.old.entity.eventbus.EventEntity
import com.lansadex.module.user.activity.login.LoginActivity
import com.lansadex.module.user.model.OldUserViewModel
import com.lansadex.stub.server.AccountService
import com.lansadex.stub.server.LocalServer
import com.sun.net.httpserver.HttpServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.random.Random

/** The local server (started once, on a free port) and helpers shared by the user module's tests. */
object UserTestSupport {
    private var server: HttpServer? = null

    @Synchronized
    fun startServer() {
        val s = server ?: LocalServer.start(0).also { server = it }
        System.setProperty("lansadex.base.url", "http://127.0.0.1:${s.address.port}/")
        UserInfoUtils.clearLoginInfo()
    }

    fun activity(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** Idles the main looper until the condition holds (at most timeoutMs). */
    fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun newPhone() = "138" + Random.nextInt(10000000, 99999999)

    /** Asks the server for a code for the phone through the view model and answers it. */
    fun codeFor(vm: OldUserViewModel, activity: LoginActivity, phone: String): String {
        vm.getVerificationCode(activity, phone)
        waitFor { vm.verificationCodeTime.value != null && AccountService.codeFor(phone) != null }
        vm.cancelDownTime()
        return AccountService.codeFor(phone)
    }

    /** Registers a new phone account through the view model (which signs it in); answers the phone. */
    fun signUp(vm: OldUserViewModel, activity: LoginActivity, password: String = "secret1"): String {
        val phone = newPhone()
        vm.register(activity, phone, password, codeFor(vm, activity, phone), "")
        waitFor { vm.registerSuccess.value != null }
        assertNotNull(UserInfoUtils.getUserInfoEntity().token)
        return phone
    }

    class Events {
        val codes = mutableListOf<Int>()

        @Subscribe
        fun on(event: EventEntity) {
            codes += event.code
        }

        fun <T> during(block: () -> T): T {
            EventBus.getDefault().register(this)
            try {
                return block()
            } finally {
                EventBus.getDefault().unregister(this)
            }
        }
    }
}
