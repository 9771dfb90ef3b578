// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). A logger instance (the SDK's obfuscated name): writes to the Android log.
package com.baidu.navisdk.util.common;

import android.util.Log;

public class e {
    public void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
