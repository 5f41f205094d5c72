/*
 * Tells whether the Alipay or the WeChat app is installed by asking the package manager for its
 * package info; a NameNotFoundException counts as not installed.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Checks for the payment and sign-in apps on the device.
 */
object CommonUtils {

    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    fun checkAliPayInstalled(context: Context): Boolean = isInstalled(context, ALIPAY_PACKAGE)

    fun isWeixinAvilible(context: Context): Boolean = isInstalled(context, WECHAT_PACKAGE)

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        // Flag 0 asks for no extra package details, because only whether the lookup succeeds
        // matters.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
