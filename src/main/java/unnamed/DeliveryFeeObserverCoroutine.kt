package unnamed

import com.rennovik.transport.home.fragment.CoDeliveryFragment

/**
 * Collects fees after filterNoErr, each one rendered by a collector bound to this fragment.
 */
internal suspend fun CoDeliveryFragment.observeDeliveryFee() {
    viewModel.deliveryFee.filterNoErr().collect(DeliveryFeeCollector(self = this))
}
