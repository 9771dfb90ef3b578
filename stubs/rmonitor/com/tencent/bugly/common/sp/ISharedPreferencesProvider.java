package com.tencent.bugly.common.sp;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for Bugly pro's preferences provider interface (com.tencent.bugly.common, not served). */
public interface ISharedPreferencesProvider {
    SharedPreferences getSharedPreferences(Context context, String name, boolean multiProcess);
}
