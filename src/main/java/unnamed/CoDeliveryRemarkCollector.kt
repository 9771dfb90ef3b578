/*
 * Copies the order state's remark into the fragment's remark text view, suspending until the
 * collecting coroutine is cancelled.
 */
package unnamed

import com.rennovik.transport.home.fragment.CoDeliveryFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class CoDeliveryRemarkCollector(
    private val fragment: CoDeliveryFragment
) {
    suspend fun collectRemarks() {
        // Other order fields changing cause no rewrite; a null binding skips the write, and a null
        // remark sets the text to null.
        fragment.viewModel.orderState
            .map { it.remark }
            .distinctUntilChanged()
            .collect { remark ->
                fragment.binding?.tvCoDeliveryOrderRemarkContent?.text = remark?.remark
            }
    }
}
