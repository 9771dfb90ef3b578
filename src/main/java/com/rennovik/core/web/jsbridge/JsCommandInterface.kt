/*
 * Exposes two JavaScript-callable sendCommand overloads that hand a command string, plus an
 * optional params string, to the dispatcher; both return null, so the page never gets a
 * synchronous result.
 */
package com.rennovik.core.web.jsbridge

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import unnamed.WebJsDispatcher

/**
 * h5与原生交互的js接口，字符串接口
 */
@Keep
class JsCommandInterface(private val dispatcher: WebJsDispatcher) {
    companion object {
        const val NAME = "android"
    }

    @JavascriptInterface
    fun sendCommand(command: String, params: String): String? {
        dispatcher.dispatchJsInterface(command, params)
        return null
    }

    @JavascriptInterface
    fun sendCommand(command: String): String? {
        dispatcher.dispatchJsInterface(command, null)
        return null
    }
}
