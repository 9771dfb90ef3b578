package cn.jiguang.bl;

import android.util.Log;

/** Stand-in for the JPush SDK's internal logger (the SDK is not served): writes to android.util.Log. */
public final class d {
    private d() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
