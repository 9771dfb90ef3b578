package unnamed

import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity
import kotlinx.coroutines.flow.collect

class OrderPayObserver(
    private val activity: CoDeliveryOrderPayActivity
) {
    suspend fun run() {
        // Null or empty order numbers are ignored; otherwise this opens the success screen with
        // the current pay type, then finishes.
        activity.viewModel.payResultFlow.collect { orderSn ->
            if (!orderSn.isNullOrEmpty()) {
                ARouterBuilder.build("/home/OfflineOrderSuccessActivity")
                    .withString("orderSn", orderSn)
                    .withValue("payType", activity.viewModel.orderFlow.value?.payType)
                    .navigation(null, null)
                activity.finish()
            }
        }
    }
}
