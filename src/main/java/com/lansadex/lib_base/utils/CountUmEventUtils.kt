/*
 * Sends the login success and login failure events to UMeng under fixed event ids; nothing is sent
 * before BaseApplication has stored the application.
 */
package com.lansadex.lib_base.utils

import com.lansadex.lib_base.app.BaseApplication
import com.umeng.analytics.MobclickAgent

/**
 * Counts the app's events with UMeng's event counting.
 */
object CountUmEventUtils {

    @JvmStatic
    fun countLoginSuccess() = count("login_success")

    @JvmStatic
    fun countLoginFaild() = count("login_failed")

    private fun count(eventId: String) {
        BaseApplication.application?.let { MobclickAgent.onEvent(it, eventId) }
    }
}
