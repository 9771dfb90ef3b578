/*
 * Receives bridge calls from a web page as an action name plus JSON text and parses the JSON into
 * a map. It then finds every handler registered under that action and runs each one on the UI
 * thread, through either the container's default path or HandlerDispatcher.
 */
package unnamed

import com.rennovik.core.web.WebActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class WebJsDispatcher(webContainer: WebActivity) {
    @JvmField
    val webContainer: WebActivity = webContainer

    @JvmField
    val gson = Gson()

    /**
     * 根据不同的[action]分发给不同的处理类执行
     */
    fun dispatchJsInterface(action: String?, params: String?) {
        LogDispatcher.logInfo("HandlerDispatcher", "======onDispatchJsInterface: action = $action params = $params")
        // Null or malformed params give a null map, which is still passed on to the handlers.
        val map = convertToListMap(params)
        // Every entry whose key equals action is dispatched.
        JsBridgeHandlers.handlers.forEach { entry ->
            if (action == entry.key) {
                val handler = entry.value
                webContainer.context.runOnUiThread(Runnable {
                    if (handler == DefaultHandler::class.java){
                        // 默认处理，没有实现指定桥接的处理类，Webctivity会兜底处理
                        webContainer.onDispatchDefaultJsInterface(action, map)
                    } else {
                        HandlerDispatcher.onDispatchJsInterface(action, map, handler, webContainer)
                    }
                })
            }
        }
    }

    private fun convertToListMap(params: String?) = try {
        val type: Type = object : TypeToken<Map<*, *>>() {}.type
        gson.fromJson<Map<*, *>>(params, type)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
    }

}
