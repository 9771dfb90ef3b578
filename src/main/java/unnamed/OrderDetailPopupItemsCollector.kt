/*
 * Hands each non-null popupItems value to a new OrderDetailListUpdater. Collection runs in the
 * activity's lifecycleScope, and each collect() call starts one more collector.
 */
package unnamed

import androidx.lifecycle.lifecycleScope

import com.rennovik.transport.order.ui.detail.OrderDetailActivity

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrderDetailPopupItemsCollector(private val activity: OrderDetailActivity) {
    fun collect() {
        activity.viewModel.popupItems.filterNotNull().onEach { OrderDetailListUpdater(activity)(it) }
            .launchIn(activity.lifecycleScope)
    }
}
