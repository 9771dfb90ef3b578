/*
 * Acts as a back press on the hosting context for the agreementContentBack action, ignoring the
 * payload and the callback.
 */
package com.rennovik.core.web.jsbridge.handler

import com.rennovik.core.web.jsbridge.JsAction

import unnamed.HasWebContext
import unnamed.JsBridgeHandler

class ContentBackHandler : JsBridgeHandler {
    companion object {
        const val ACTION_NAME = "agreementContentBack"
    }

    override fun handle(
        webContainer: HasWebContext,
        action: JsAction,
        callback: JsBridgeHandler.HandlerCallback?
    ) {
        // Any other action name routed here is ignored.
        if (ACTION_NAME == action.action){
            webContainer.context.onBackPressed()
        }
    }

}
