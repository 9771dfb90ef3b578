package unnamed

import unnamed.LogDispatcher
import android.graphics.Bitmap
import com.rennovik.core.web.x5.X5WebView
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class BridgeWebViewClient(val webView: X5WebView) : WebViewClient() {
    /**
     * Page start and load errors only defer to the base client.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
        return if (url.startsWith("intent://") || url.startsWith("market://")) {
            // Answer intent:// and market:// requests with an empty response instead of loading them.
            WebResourceResponse(null, null, null)
        } else {
            // Every other URL gets the base client's handling.
            super.shouldInterceptRequest(view, url)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // 这里返回true，代表webview不加载此次请求url，网页内交互也没有反应。
        // 如果要微网页内放行某些界面，可在此处放行指定url(或某些特征字符，特征路径)
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if (url != null) {
            // Nothing happens when the web view has no JS helper attached or the finished URL is
            // null.
            webView.jsHelper?.apply {
                LogDispatcher.log("X5JsHelper", "onPageFinished: url = $url")

                onPageLoadingFinished()
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
    }
}
