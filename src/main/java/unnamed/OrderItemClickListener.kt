/*
 * Turns an OrderActionType into an action on the receive-order detail screen. Every type other
 * than COLLECTION, TRACK and CARRY_DETAIL falls into the empty else branch and does nothing.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity
import com.rennovik.transport.order.widget.CarryPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import kotlinx.coroutines.launch

/**
 * Actions of the base information of a received order: save the route, the order's track page,
 * the carry-service detail.
 */
class OrderItemClickListener(private val activity: ReceiveOrderDetailActivity) : (OrderActionType) -> Unit {
    override fun invoke(type: OrderActionType) {
        val viewModel = activity.viewModel
        when (type) {
            // SaveRouteLambda runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            OrderActionType.COLLECTION -> viewModel.viewModelScope.launch(block = SaveRouteLambda(viewModel))
            OrderActionType.TRACK -> {
                val bundle = Bundle().apply {
                    putString("url", "https://portal.example/#/tracking")
                    // If the order is missing, orderSn becomes "" and orderType becomes the text
                    // "null", because toString on a null receiver gives "null". A missing status
                    // alone also gives "null".
                    putSerializable("params", hashMapOf(
                        "orderSn" to (viewModel.orderDetailState.value?.orderSn ?: ""),
                        "orderType" to viewModel.orderDetailState.value?.orderStatus.toString()
                    ))
                    putBoolean("showTitleBar", true)
                    putBoolean("showProgress", false)
                }
                DRouterRequest.create("/web/WebActivity").with(bundle).navigate(null, null)
            }
            OrderActionType.CARRY_DETAIL -> {
                val popupInfo = PopupInfo()
                // The carry popup is capped at the screen width.
                popupInfo.maxWidth = activity.screenWidth()
                // The popup is handed the order detail currently held by the binding, not the one
                // in the view model's state.
                val dialog: BasePopupView = CarryPopup(activity, activity.binding.orderDetail)
                dialog.popupInfo = popupInfo
                dialog.show()
            }
            else -> {}
        }
    }
}
