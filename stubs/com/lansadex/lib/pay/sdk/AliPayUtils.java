/*
 * Stand-in for the Alipay payment helper, which cannot be had here: a plain billing stand-in. It takes
 * the order string and answers that the order was not paid (result status 4000); nothing is charged.
 * Only a test may make it answer paid, through the package-private instance.
 */
package com.lansadex.lib.pay.sdk;

import android.app.Activity;

public class AliPayUtils {

    public static final String STATUS_NOT_PAID = "4000";

    static AliPayUtils instance = new AliPayUtils();

    public interface AlipayCallBack {
        void callBack(PayResult result);
    }

    public static class PayResult {
        private final String resultStatus;

        public PayResult(String resultStatus) {
            this.resultStatus = resultStatus;
        }

        public String getResultStatus() {
            return resultStatus;
        }
    }

    public static AliPayUtils getInstance() {
        return instance;
    }

    public void pay(Activity activity, String orderString, boolean showLoading, AlipayCallBack callBack) {
        callBack.callBack(new PayResult(STATUS_NOT_PAID));
    }
}
