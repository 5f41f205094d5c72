package com.lansadex.lib_base.adswitch

import com.lansadex.lib_base.utils.MMKVUtils

/**
 * Switches of the app that are kept as stored settings.
 */
object SwitchKeyUtils {

    const val KEY_WECHAT_PAY_TYPE = "wechat_pay_type"

    /** How WeChat pays: 0 through the mini program when the goods list names one, else in the app (1). */
    fun getWechatPayType(): Int = MMKVUtils.get(KEY_WECHAT_PAY_TYPE, 1)
}
