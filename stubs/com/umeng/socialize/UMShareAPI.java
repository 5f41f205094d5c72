/*
 * Stand-in for UMeng's UMShareAPI sign-in, which is not served here (and WeChat cannot be reached): a
 * plain sign-in that authorises at once, as WeChat would after the user agreed. It answers this
 * device's WeChat user id (one per run, under "openid" and "uid") and a fresh access token, so the app
 * goes on to its account server with them.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private static final int ACTION_GET_PROFILE = 2;
    private static final String DEVICE_USER_ID = "wx-" + UUID.randomUUID();
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> data = new HashMap<>();
        data.put("openid", DEVICE_USER_ID);
        data.put("uid", DEVICE_USER_ID);
        data.put("accessToken", UUID.randomUUID().toString());
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
    }
}
