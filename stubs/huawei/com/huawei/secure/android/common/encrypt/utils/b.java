package com.huawei.secure.android.common.encrypt.utils;

import android.util.Log;

/** Stand-in for the log helper of Huawei's security library (not served), under the name the code calls: android.util.Log. */
public final class b {
    private b() {
    }

    public static void b(String tag, String message) {
        Log.i(tag, message);
    }
}
