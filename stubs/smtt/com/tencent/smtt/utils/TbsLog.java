package com.tencent.smtt.utils;

import android.util.Log;

/** Stand-in for the X5 web engine's log (com.tencent.smtt, not served): android.util.Log. */
public final class TbsLog {
    private TbsLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
