package com.tencent.smtt.sdk;

import android.net.Uri;

/** Stand-in for the X5 web engine's WebChromeClient (com.tencent.smtt, not served); see WebView. */
public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /** Called for a page's file input; without an answer the page gets none. */
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        callback.onReceiveValue(null);
    }
}
