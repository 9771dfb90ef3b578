/*
 * Suspending task that, on every favorite state emission and whatever its value, disables clicks
 * on the driver collect button and sets its fixed label.
 */
package unnamed

import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity

class ReceiveOrderDetailFlowCoroutine(val activity: ReceiveOrderDetailActivity) {
    suspend operator fun invoke() {
        activity.viewModel.favoriteState.collect {
            activity.binding.orderDriverInfo.collectDriver.run {
                isClickable = false
                text = "已收藏"
            }
        }
    }
}
