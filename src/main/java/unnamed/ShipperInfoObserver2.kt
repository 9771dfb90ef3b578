/*
 * Collects the order view model's shipper info holder through toNonNullFlowCollector and maps each
 * value to its shipper info. It skips consecutive equal values and pushes each change into the pay
 * state.
 */
package unnamed

import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * @Description: 观察发件人信息的变化
 */
class ShipperInfoObserver2(
    private val activity: CoDeliveryOrderPayActivity,
) {
    suspend fun observe() {
        activity.orderViewModel.shipperInfoHolder
            .toNonNullFlowCollector()
            .map { it.shipperInfo }
            .distinctUntilChanged()
            .collect { shipperInfo ->
                activity.viewModel.payState.setShipperInfo(shipperInfo)
            }
    }
}
