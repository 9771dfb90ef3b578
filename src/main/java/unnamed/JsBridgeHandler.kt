package unnamed

import com.rennovik.core.web.jsbridge.JsAction

/**
 * Handles a JsAction sent from the web page through the JS bridge.
 */
interface JsBridgeHandler {

    /**
     * Marker type with no members; implementations carry whatever the result path needs.
     */
    interface HandlerCallback

    fun handle(webContext: HasWebContext, action: JsAction, callback: JsBridgeHandler.HandlerCallback?)

}
