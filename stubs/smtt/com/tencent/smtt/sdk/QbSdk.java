package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the X5 web engine's setup (com.tencent.smtt, not served): there is no X5 core to load
 * or download, so initialisation reports at once that the platform WebView is used (isX5 false).
 */
public final class QbSdk {
    private QbSdk() {
    }

    public static void initTbsSettings(Map<?, ?> settings) {
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }
}
