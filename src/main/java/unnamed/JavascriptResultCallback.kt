package unnamed

import android.webkit.ValueCallback

/** Receives the result of a script sent to the page; it is only logged. */
class JavascriptResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        logDebug("X5JsHelper", "evaluateJavascript: result = $value")
    }
}
