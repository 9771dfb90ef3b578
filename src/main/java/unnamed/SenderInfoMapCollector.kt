/*
 * Forwards the sender of each shipper info to a downstream collector as the mapping step.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliverySenderInfo
import com.rennovik.transport.home.model.CoDeliveryShipperInfo
import kotlinx.coroutines.flow.FlowCollector

class SenderInfoMapCollector(
    private val collector: FlowCollector<CoDeliverySenderInfo>
) : FlowCollector<CoDeliveryShipperInfo> {
    override suspend fun emit(value: CoDeliveryShipperInfo) {
        collector.emit(value.sender)
    }
}
