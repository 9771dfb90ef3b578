package unnamed

import com.rennovik.core.web.jsbridge.JsAction

/**
 * Runs one bridge call on the handler class that JsBridgeHandlers maps its action to: a new
 * handler instance per call, with the page's data as the action's map and no reply callback.
 */
object HandlerDispatcher {
    fun onDispatchJsInterface(action: String?, data: Map<*, *>?, handler: Class<*>, webContainer: HasWebContext) {
        @Suppress("UNCHECKED_CAST")
        (handler.getConstructor().newInstance() as JsBridgeHandler)
            .handle(webContainer, JsAction(action, data as Map<String, Any>?), null)
    }
}

/** Marks a bridge action that has no handler class of its own: WebActivity answers it. */
class DefaultHandler
