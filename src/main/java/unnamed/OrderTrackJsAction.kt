/*
 * Handles a JS bridge action by showing the order-track popup at full screen width for the orderSn
 * in the action's data.
 */
package unnamed

import com.lxj.xpopup.core.PopupInfo
import com.rennovik.core.web.jsbridge.JsAction
import com.rennovik.transport.order.widget.OrderTrackPop
import com.lxj.xpopup.core.BasePopupView

class OrderTrackJsAction : JsBridgeHandler {

    override fun handle(
        webContainer: HasWebContext,
        action: JsAction,
        handlerCallback: JsBridgeHandler.HandlerCallback?
    ) {
        // Without data the action is ignored; a missing or non-string orderSn becomes an empty
        // string for the popup.
        val dataMap = action.data ?: return
        val orderSn = dataMap["orderSn"] as? String
        val context = webContainer.context
        // 展示订单轨迹
        val popupSettings = PopupInfo()
        popupSettings.popupWidth = context.screenWidth
        val view: BasePopupView = OrderTrackPop(context, orderSn.orEmpty())
        view.popupInfo = popupSettings
        view.show()
    }
}
