package unnamed

import androidx.lifecycle.lifecycleScope
import com.rennovik.core.web.WebActivity
import com.rennovik.core.web.jsbridge.JsCommandInterface
import com.rennovik.core.web.jsbridge.WebJsMessage
import com.rennovik.core.web.x5.X5WebView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Joins a web page to the app: the page's commands reach [dispatcher] through the JS interface, and
 * the messages emitted to [messageFlow] are sent to the page while a loaded page listens.
 */
class X5JsHelper(
    val activity: WebActivity,
    val webView: X5WebView,
    val dispatcher: WebJsDispatcher,
) {
    val messageFlow = MutableSharedFlow<WebJsMessage>(extraBufferCapacity = 64)

    private var sendJob: Job? = null

    init {
        webView.addJavascriptInterface(JsCommandInterface(dispatcher), JsCommandInterface.NAME)
    }

    /** A finished page gets the messages from now on; a new page replaces the old sender. */
    fun onPageLoadingFinished() {
        sendJob?.cancel()
        sendJob = activity.lifecycleScope.launch { X5PageFinishedCoroutine(this@X5JsHelper).execute() }
    }
}
