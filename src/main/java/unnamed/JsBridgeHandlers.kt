/*
 * Builds one fixed table from JS bridge method-name strings to handler classes, exposed through
 * @JvmField as a plain static field for Java callers.
 */
package unnamed

import com.rennovik.core.web.jsbridge.handler.CallPhoneHandler
import com.rennovik.core.web.jsbridge.handler.ContentBackHandler
import com.rennovik.core.web.jsbridge.handler.DownloadPicHandler
import com.rennovik.core.web.jsbridge.handler.ShareReceipHandler
import com.rennovik.core.web.jsbridge.handler.ShowNaviHandler

object JsBridgeHandlers {
    // JsBridge 方法名与处理类的映射
    @JvmField
    val handlers = linkedMapOf<String, Class<*>>().apply {
        put("callPhone", CallPhoneHandler::class.java)
        put("agreementContentBack", ContentBackHandler::class.java)
        put("showNavi", ShowNaviHandler::class.java)
        put("downloadPic", DownloadPicHandler::class.java)
        put("shareReceip", ShareReceipHandler::class.java)
    }
}
