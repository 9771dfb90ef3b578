/*
 * Collects the fragment view model's counter and shows the ongoing-order banner with the count
 * when it is above zero, hiding it otherwise.
 */
package unnamed

import android.view.View
import com.rennovik.transport.home.fragment.CoDeliveryFragment

internal class CoDeliveryBadgeCollector(private val fragment: CoDeliveryFragment) {

    suspend fun run() {
        fragment.viewModel.counter.collect {
            // An emission that arrives while binding is null is dropped, not replayed later.
            fragment.binding?.run {
                flOrderOngoing.visibility = if (it > 0) View.VISIBLE else View.GONE
                tvOrderOngoing.text = "您有${it}个正在进行中的订单"
            }
        }
    }
}
