package com.tencent.smtt.sdk;

/** Stand-in for the X5 web engine's ValueCallback (com.tencent.smtt, not served). */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
