/*
 * Stand-in for UMeng's event counting (MobclickAgent), which is not served here: it counts each event
 * in memory and logs it, sending nothing anywhere.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {

    private static final Map<String, Integer> COUNTS = new HashMap<>();

    public static synchronized void onEvent(Context context, String eventId) {
        Integer count = COUNTS.get(eventId);
        COUNTS.put(eventId, count == null ? 1 : count + 1);
        Log.d("MobclickAgent", eventId + " x" + COUNTS.get(eventId));
    }
}
