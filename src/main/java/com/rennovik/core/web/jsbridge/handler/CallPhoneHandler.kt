/*
 * Handles the callPhone action by reading a non-empty phoneNum string from the payload and showing
 * a call dialog for it; a missing payload or a non-string value does nothing.
 */
package com.rennovik.core.web.jsbridge.handler

import com.rennovik.core.web.jsbridge.JsAction

import unnamed.HasWebContext
import unnamed.JsBridgeHandler
import unnamed.showCallDialog

/**
 * 拨打电话
 */
class CallPhoneHandler: JsBridgeHandler {
    companion object {
        const val ACTION_NAME = "callPhone"
    }

    override fun handle(webContainer: HasWebContext, action: JsAction, callback: JsBridgeHandler.HandlerCallback?) {
        action.data?.get("phoneNum")?.let { it as? String }?.takeIf { it.isNotEmpty() }?.let {
            showCallDialog(webContainer.context, it)
        }
    }
}
