/*
 * Shows a success toast for every non-null value from the view model's capacityChanged flow. run
 * launches the collection in the activity's lifecycleScope and returns at once. The toast shows
 * whether the value is true or false, because invoke ignores the Boolean it receives.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.rennovik.transport.order.ui.detail.OrderDetailActivity

class OrderDetailCapacityChangedCollector(private val activity: OrderDetailActivity) {
    fun run() {
        activity.viewModel.capacityChanged
            .filterNotNull()
            .onEach { SuccessToastCollector(activity)(it == true) }
            .launchIn(activity.lifecycleScope)
    }

    class SuccessToastCollector(private val activity: OrderDetailActivity) :
        suspend (Boolean) -> Unit {
        override suspend fun invoke(value: Boolean) {
            activity.showActivityToast("成功更换运力")
        }
    }
}
