/*
 * Suspends collecting helper.messageFlow, dispatching each message into the web page.
 */
package unnamed

class X5PageFinishedCoroutine(val helper: X5JsHelper) {

    /**
     * 收集JS消息并发送
     */
    suspend fun execute() {
        helper.messageFlow.collect(WebJsMessageDispatcher(helper))
    }
}
