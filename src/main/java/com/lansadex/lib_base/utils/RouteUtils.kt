package com.lansadex.lib_base.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.lansadex.lib_base.app.BaseApplication

/**
 * Opens screens of other modules by their intent action, so that no module needs another's classes.
 */
object RouteUtils {

    /** The action of the VIP purchase screen. */
    const val ACTION_OPEN_VIP = "com.lansadex.action.OPEN_VIP"

    @JvmStatic
    fun routeToOpenVip() {
        val app = BaseApplication.application ?: return
        val intent = Intent(ACTION_OPEN_VIP).setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            app.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtils.e("No VIP screen: $e")
        }
    }
}
