package com.umeng.analytics;

import android.content.Context;

/** Stand-in for Umeng analytics (com.umeng, not served): records and sends nothing. */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
