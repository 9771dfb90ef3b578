// Stand-in for the logger of the Baidu IM SDK bundled with the navigation SDK (not served by the registry):
// writes to the Android log.
package com.baidu.android.imsdk.utils;

import android.util.Log;

public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
