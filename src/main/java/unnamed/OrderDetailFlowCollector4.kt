package unnamed

import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.order.ui.detail.OrderDetailActivity

class OrderDetailFlowCollector4(private val activity: OrderDetailActivity) {
    fun run() {
        // Null capacityChanged values are dropped. Every other emission, true or false, shows the
        // same toast. Collection is bound to the activity's lifecycleScope.
        launchIn(
            OnEachFlow(
                NonNullFlow(activity.viewModel.capacityChanged),
                SuccessToastCollector(activity)
            ), activity.lifecycleScope
        )
    }

    class SuccessToastCollector(private val activity: OrderDetailActivity) :
        suspend (Boolean) -> Unit {
        /**
         * The emitted value is ignored, so a false emission also reports success.
         */
        override suspend fun invoke(value: Boolean) {
            showActivityToast(activity, "成功更换运力")
        }
    }
}
