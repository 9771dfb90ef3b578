package cn.jiguang.api.utils;

import android.content.Context;

/** Stand-in for JCore's data-collection switch (cn.jiguang, not served): nothing is collected. */
public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
    }
}
