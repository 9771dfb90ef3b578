/*
 * Forwards progress, title and file-chooser events from the X5 web view to its x5WebCallback,
 * doing nothing when no callback is set.
 */
package unnamed

import android.net.Uri
import com.rennovik.core.web.x5.X5WebView
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

internal class X5WebChromeClient(val webView: X5WebView): WebChromeClient() {
    override fun onProgressChanged(view: WebView?,
        newProgress: Int) {
        // Progress below 85 is reported; from 85 on, every update calls onClose instead.
        if (newProgress < 85) {
            webView.x5WebCallback?.onProgress(newProgress)
        } else {
            webView.x5WebCallback?.onClose()
        }
    }
    
    override fun onReceivedTitle(view: WebView?, msg: String?) {
        webView.x5WebCallback?.onMessage(msg ?: "")
    }
    
    override fun openFileChooser(callback: ValueCallback<Uri>?, accept: String?, capture: String?) {
        // The file chooser callback receives whatever value onState later delivers.
        webView.x5WebCallback?.onState { callback?.onReceiveValue(it) }
    }
}
