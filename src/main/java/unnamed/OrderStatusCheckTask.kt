/*
 * Its run() asks the order detail activity's view model to check the order status again.
 */
package unnamed

import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity

internal class OrderStatusCheckTask(private val activity: ReceiveOrderDetailActivity) {

    fun run() {
        activity.viewModel.checkOrderStatus()
    }
}
