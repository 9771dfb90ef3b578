/*
 * Reacts to an order action on the detail screen by its ordinal. One case launches SaveRouteLambda
 * in the view model scope. One opens a web page through the router, passing the order number and
 * status as parameters. One shows a CarryPopup for the bound order detail, sized to the screen
 * width. Any other ordinal does nothing.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import com.rennovik.transport.order.widget.CarryPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import kotlinx.coroutines.launch

class OrderStatusAction(val activity: OrderDetailActivity) : Function1<OrderActionType, Unit> {
    override fun invoke(status: OrderActionType) {
        // Only these action ordinals are handled here
        when (status.ordinal) {
            7 -> {
                OrderDetailActivity.DEFAULT_FLAG
                val model = activity.viewModel
                model.viewModelScope.launch(block = SaveRouteLambda(model))
            }

            8 -> {
                OrderDetailActivity.DEFAULT_FLAG
                // With no order detail state, the order number becomes empty and the status
                // becomes the string "null", because toString is called on a nullable value.
                val params = hashMapOf(
                    "orderSn" to (activity.viewModel.orderDetailState.value?.orderSn ?: ""),
                    "orderType" to activity.viewModel.orderDetailState.value?.orderStatus.toString()
                )
                val bundle = Bundle()
                bundle.putString("url", "https://portal.example/#/tracking")
                bundle.putSerializable("params", params)
                bundle.putBoolean("showTitleBar", true)
                bundle.putBoolean("showProgress", false)
                DRouterRequest.create("/web/WebActivity")
                    .with(bundle)
                    .navigate(null, null)
            }

            10 -> {
                OrderDetailActivity.DEFAULT_FLAG
                CarryPopup.DEFAULT_FLAG
                val order = activity.binding.orderDetail
                val popupInfo = PopupInfo()
                // Caps the popup width at the screen width before the popup info is attached to
                // the dialog.
                popupInfo.maxWidth = activity.screenWidth()
                val dialog: BasePopupView = CarryPopup(activity, order)
                dialog.popupInfo = popupInfo
                dialog.show()
            }
        }
    }
}
