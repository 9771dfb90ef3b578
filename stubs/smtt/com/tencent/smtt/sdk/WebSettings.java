package com.tencent.smtt.sdk;

/** Stand-in for the X5 web engine's WebSettings constants (com.tencent.smtt, not served). */
public final class WebSettings {
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;

    private WebSettings() {
    }
}
