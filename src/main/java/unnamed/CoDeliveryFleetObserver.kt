/*
 * Each time the order state's fleet ID changes, including the first value, the shipper info's
 * sender and receiver services are reset in the view model.
 */
package unnamed

import com.rennovik.transport.home.vm.CoDeliveryViewModel
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * 统一的车队ID过滤流
 */
suspend fun CoDeliveryFleetObserver(viewModel: CoDeliveryViewModel) {
  viewModel.orderState
    .distinctUntilChangedBy(FleetIdSelector)
    .collect(ShipperInfoResetCollector(viewModel))
}
