// Stand-in for the Baidu map SDK's SDKInitializer (not served by the registry). The stand-in map needs
// no native engine, key or consent, so both calls have nothing to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
    }
}
