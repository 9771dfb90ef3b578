/*
 * Passes the latest order-detail items on for rendering.
 */
package unnamed

import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import com.lxj.xpopup.core.BasePopupView

class OrderDetailListUpdater(private val activity: OrderDetailActivity) {

    /**
     * 根据最新数据进行UI渲染
     */
    suspend operator fun invoke(data: List<OrderDetailItem>) {
        // Nothing happens unless paymentViewModel is non-null and is a BasePopupView. In that case
        // the popup receives the data with the activity's orderSn and orderId.
        activity.paymentViewModel?.also {
            if (it is BasePopupView) {
                it.onTransportTypeSelected(it, data, activity.orderSn, activity.orderId)
            }
        }
    }

}
