/*
 * Waits for the first order state that carries a price detail, collects a label for each positive
 * peak or night fee, and only if any label exists shows a full-width confirm popup built from
 * those labels.
 */
package unnamed

import com.lxj.xpopup.core.PopupInfo
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.transport.home.activity.JointOrderPayActivity
import com.rennovik.transport.home.model.OrderPriceDetailUiModel
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class OrderPriceAlertTask(
    private val activity: JointOrderPayActivity
) {

    /**
     * 订单包含高峰/夜间服务费时，弹窗提醒用户核对出价
     */
    suspend fun showPriceAlert() {
        // Suspends until orderState emits a value whose orderPriceDetail is non-null, skipping
        // null states; first() stops collecting after that one value.
        val model: OrderPriceDetailUiModel = activity.viewModel.orderState.map {
            it?.orderPriceDetail
        }.filterNotNull().first()

        // takeIf returns null for a fee of zero or less, and listOfNotNull drops it; busyPrice 5.0
        // with nightPrice 0.0 gives only the peak label.
        val subsidies = listOfNotNull(
            "高峰服务费".takeIf { model.busyPrice > 0.0 },
            "夜间服务费".takeIf { model.nightPrice > 0.0 }
        )
        val feeNames = subsidies.joinToString("、")
        // The string is empty only when neither fee is positive, and then no popup is shown.
        if (feeNames.isNotEmpty()) {
            val popupBuilder = ConfirmPopupBuilder().apply {
                title = feeNames
                message = "您的订单包含$feeNames，请核对您的出价"
                confirmText = "我知道了"
            }
            val popupInfo = PopupInfo().apply {
                // Sets the popup to the full screen width.
                popupWidth = activity.screenWidth()
            }
            val popupView: BasePopupView = ConfirmPopupView(activity, popupBuilder)
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }

}
