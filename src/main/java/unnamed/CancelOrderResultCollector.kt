/*
 * Turns each order-cancel outcome into UI on the cancel screen. Success shows a toast, sets
 * RESULT_OK and finishes the activity, while failure only shows a toast. A suspected violation
 * routes to the main activity with new-task and clear-top flags, then posts the cancel count on
 * MessageBus. A triggered violation opens a confirm popup whose confirm action is
 * CancelConfirmListener.
 */
package unnamed

import com.lxj.xpopup.core.PopupInfo
import android.app.Activity
import android.content.Intent
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.transport.order.model.CancelOrderResult
import com.rennovik.transport.order.ui.CancelOrderActivity
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.flow.FlowCollector

class CancelOrderResultCollector(private val activity: CancelOrderActivity) : FlowCollector<CancelOrderResult> {
    override suspend fun emit(value: CancelOrderResult) {
        when (value) {
            CancelOrderResult.Success -> {
                activity.showToast("订单已取消")
                // RESULT_OK is set before finish so that whoever started this activity for a
                // result receives it.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            CancelOrderResult.Failure -> activity.showToast("取消失败")
            is CancelOrderResult.SuspectViolation -> {
                activity.showToast("订单已取消")
                Router.of("/app/MainActivity")
                    .withInt(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, "router_start_activity_flags")
                    .go(null, null)
                // The cancel count goes out after the route call, to any MessageBus subscriber on
                // this key.
                MessageBus.get<Int>("__KEY_SUSPECT_CANCEL_VIOLATION").post(value.cancelNum)
            }
            is CancelOrderResult.TriggerViolation -> {
                val config = ConfirmPopupBuilder().apply {
                    message = value.msg
                    confirmText = "仍要取消"
                    onConfirm = CancelConfirmListener(activity)
                    cancelText = "我再想想"
                }
                val popupSettings = PopupInfo()
                // Caps the popup's width at the activity's screen width.
                popupSettings.maxWidth = activity.screenWidth()
                val view: BasePopupView = ConfirmPopupView(activity, config)
                view.popupInfo = popupSettings
                view.show()
            }
        }
    }
}
