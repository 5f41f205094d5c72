package com.lansadex.module.user.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Alipay subscription signing: opens the signing page, and reads the intent that brings the user back
 * to the app. The signing page returns to {@link #PAY_SCHEME}://... with {@link #RESULT_PARAM}=
 * {@link #RESULT_SUCCESS} when the user signed.
 */
public final class ZfbSubscribeCheckUtil {

    public static final String PAY_SCHEME = "lansadexpay";
    public static final String RESULT_PARAM = "sign_result";
    public static final String RESULT_SUCCESS = "success";

    private ZfbSubscribeCheckUtil() {
    }

    /** Opens the signing page; false when there is no URL or nothing on the device can open it. */
    public static boolean goSubscribeVip(Activity activity, String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static boolean isPayScheme(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        return data != null && PAY_SCHEME.equals(data.getScheme());
    }

    public static boolean isPaySuccess(Intent intent) {
        return isPayScheme(intent) && RESULT_SUCCESS.equals(intent.getData().getQueryParameter(RESULT_PARAM));
    }
}
