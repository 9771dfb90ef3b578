package unnamed

import com.rennovik.core.web.jsbridge.JsAction

/** The page's "goBackOrderDetail": closes the web screen, back to the order detail that opened it. */
class GoBackOrderDetailJsAction : JsBridgeHandler {

    override fun handle(
        webContainer: HasWebContext,
        action: JsAction,
        handlerCallback: JsBridgeHandler.HandlerCallback?
    ) {
        webContainer.context.finish()
    }
}
