package com.lansadex.lib_base.utils

import android.app.Activity

/**
 * Acts on the app's open screens, through utilcodex's activity tracking (started in BaseApplication).
 */
object ActivityUtils {

    /** Finishes every open activity of the given class. */
    fun finishActivity(clz: Class<out Activity>) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(clz)
    }
}
