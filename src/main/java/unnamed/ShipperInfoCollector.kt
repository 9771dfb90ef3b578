/*
 * A flow collector that passes each received shipper info, null included, into the activity's pay
 * state through setShipperInfo, without filtering.
 */
package unnamed

import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity
import com.rennovik.transport.home.model.CoDeliveryShipperInfo
import kotlinx.coroutines.flow.FlowCollector

class ShipperInfoCollector(
    private val activity: CoDeliveryOrderPayActivity,
) :
    FlowCollector<CoDeliveryShipperInfo?> {
    override suspend fun emit(value: CoDeliveryShipperInfo?) {
        activity.viewModel.payState.setShipperInfo(info = value)
    }
}
