/*
 * Keeps the sbBill switch in step with the order's withTicket flag, skipping null states and
 * writing only when the flag changes.
 */
package unnamed

import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun CoDeliveryOrderPayActivity.observeWithTicket() {
    viewModel.orderState.filterNotNull()
        .map { it.withTicket }
        .distinctUntilChanged()
        .collect {
            binding.sbBill.isChecked = it
        }
}
