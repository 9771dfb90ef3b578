package com.umeng.commonsdk;

import android.content.Context;

/** Stand-in for Umeng's setup (com.umeng, not served): sends nothing. */
public final class UMConfigure {
    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }
}
