package com.lansadex.lib_base.app

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV

/**
 * The app's Application: keeps itself in [application] for code without a Context and starts the
 * libraries that need it (MMKV, DialogX, utilcodex).
 */
open class BaseApplication : Application() {

    companion object {
        @JvmStatic
        var application: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        MMKV.initialize(this)
        DialogX.init(this)
        Utils.init(this)
    }
}
