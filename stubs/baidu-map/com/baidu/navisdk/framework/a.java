// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). Its context holder (the SDK's obfuscated name): c() is the holder, a() its context,
// which no navigation session has set here, so it is null.
package com.baidu.navisdk.framework;

import android.content.Context;

public class a {
    private static final a INSTANCE = new a();
    private Context context;

    public static a c() {
        return INSTANCE;
    }

    public Context a() {
        return context;
    }
}
