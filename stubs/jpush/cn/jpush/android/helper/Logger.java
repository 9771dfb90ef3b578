package cn.jpush.android.helper;

import android.util.Log;

/** Stand-in for JPush's logger (cn.jpush, not served): android.util.Log. */
public final class Logger {
    private Logger() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void ww(String tag, String message) {
        Log.w(tag, message);
    }
}
