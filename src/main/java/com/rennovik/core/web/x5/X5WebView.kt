/*
 * Configures a WebView subclass once, at construction: JavaScript and DOM storage are on, while
 * caching, file access, password saving and content debugging are off. It also attaches
 * bridge-aware view and chrome clients that both receive this view. The two public fields start
 * null and are set by outside code.
 */
package com.rennovik.core.web.x5

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import unnamed.BridgeWebViewClient
import unnamed.X5JsHelper
import unnamed.MessageCallback
import unnamed.X5WebChromeClient

class X5WebView(context: Context, set: AttributeSet?) : WebView(context, set) {

    /**
     * Constructor for use from code; the two-argument one serves layout inflation.
     */
    constructor(context: Context) : this(context, null)

    var jsHelper: X5JsHelper? = null

    var x5WebCallback: MessageCallback? = null

    init {
        setVerticalScrollBarEnabled(false)
        setHorizontalScrollBarEnabled(false)
        settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = false
            savePassword = false
        }
        settingsExtension
        // This call is made on the class, not on this instance.
        WebView.setWebContentsDebuggingEnabled(false)
        setWebViewClient(BridgeWebViewClient(this))
        setWebChromeClient(X5WebChromeClient(this))
        // Removing these names means pages cannot call any object registered under them.
        removeJavascriptInterface("searchBoxJavaBridge_")
        removeJavascriptInterface("accessibility")
        removeJavascriptInterface("accessibilityTraversal")
    }
}
