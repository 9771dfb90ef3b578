/*
 * Pushes each collected message into the web page by calling
 * WebViewJavascriptBridge._handleMessageFromNative with the message's JSON. Before that, the JSON
 * is escaped so it can sit inside a single-quoted JavaScript string literal.
 */
package unnamed

import com.rennovik.core.web.jsbridge.WebJsMessage
import kotlinx.coroutines.flow.FlowCollector
import java.util.regex.Pattern

class WebJsMessageDispatcher<T>(
    private val helper: X5JsHelper
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val message = (value as WebJsMessage)
        logDebug("X5JsHelper", "dispatchMessage: message = $message")
        message.toJson()?.apply {
            //java对斜杠特殊处理，需要将斜杠\替换为\\\\ -------------------------重要！！！！！！！----------------
            val head = "(\\\\)([^utrn])"
            val m1 = Pattern.compile(head)
            val bodyMatcher = m1.matcher(this)
            // Adds escaping in front of each backslash that is not followed by u, t, r or n. The
            // character after it is written back through $2, and backslashes before those four
            // letters are left as they are.
            var backHandledBody = bodyMatcher.replaceAll("\\\\\\\\$1$2")
            //将双引号"做一次加斜杠处理
            val sinleQuoteHead = "(?<=[^\\\\])(\")"
            val sigleQuoteHeadPattern = Pattern.compile(sinleQuoteHead)
            val sigleQuoteHeadMatcher = sigleQuoteHeadPattern.matcher(backHandledBody)
            // Escapes every double quote not preceded by a backslash. A quote at the very start
            // has no preceding character, so the lookbehind fails and it is left as is.
            backHandledBody = sigleQuoteHeadMatcher.replaceAll("\\\\\"")
            //将单引号'做一次加斜杠处理
            val sinleQuoteHead2 = "(?<=[^\\\\])(')"
            val sigleQuoteHeadPattern2 = Pattern.compile(sinleQuoteHead2)
            val sigleQuoteHeadMatcher2 = sigleQuoteHeadPattern2.matcher(backHandledBody)
            backHandledBody = sigleQuoteHeadMatcher2.replaceAll("\\\\\'")
            
            val javascriptCommand = String.format(
                "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');",
                backHandledBody
            )

            helper.webView.evaluateJavascript(
                javascriptCommand,
                JavascriptResultCallback()
            )
        }
    }
}
