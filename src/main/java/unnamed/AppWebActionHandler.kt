/*
 * Logs out when the web container's context is an AppSmartActivity; any other context, the action
 * and the callback are ignored.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.rennovik.core.ui.AppSmartActivity
import com.rennovik.core.web.jsbridge.JsAction
import kotlinx.coroutines.launch
import unnamed.JsBridgeHandler

/**
 * JS 动作处理器：网页所在的 Activity 是 [AppSmartActivity] 时，
 * 在它的生命周期作用域中启动协程处理。
 */
class AppWebActionHandler : JsBridgeHandler {
    override fun handle(
        webContainer: HasWebContext,
        action: JsAction,
        callback: JsBridgeHandler.HandlerCallback?
    ) {
        val context = webContainer.context
        if (context is AppSmartActivity) {
            // lifecycleScope ties the logout coroutine to this activity, so it is cancelled when
            // the activity is destroyed.
            context.lifecycleScope.launch {
                Checks.logout(context)
            }
        }
    }
}
