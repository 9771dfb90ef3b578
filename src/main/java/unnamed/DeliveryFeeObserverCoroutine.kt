package unnamed

import com.rennovik.transport.home.fragment.CoDeliveryFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Collects the order's offer amount whenever it changes, each one rendered by a collector bound to this fragment.
 */
internal suspend fun CoDeliveryFragment.observeDeliveryFee() {
    viewModel.orderFlow.map { it.myOfferAmount }.distinctUntilChanged().collect(DeliveryFeeCollector(self = this))
}
