package com.huawei.hms.support.log;

import android.util.Log;

/** Stand-in for Huawei Mobile Services' log (com.huawei.hms, not served): android.util.Log. */
public final class HMSLog {
    private HMSLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
