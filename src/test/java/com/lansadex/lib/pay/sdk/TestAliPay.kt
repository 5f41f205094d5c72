package com.lansadex.lib.pay.sdk

import android.app.Activity

/** Test-only Alipay stand-in: records the order string it got and answers the given result status. */
class TestAliPay(private val status: String) : AliPayUtils() {
    var orderString: String? = null

    override fun pay(activity: Activity?, orderString: String?, showLoading: Boolean, callBack: AlipayCallBack) {
        this.orderString = orderString
        callBack.callBack(PayResult(status))
    }

    /** Makes AliPayUtils.getInstance() answer this one until reset(). */
    fun install() = apply { instance = this }

    companion object {
        fun reset() {
            instance = AliPayUtils()
        }
    }
}
