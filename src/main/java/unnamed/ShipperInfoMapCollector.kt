/*
 * A collector adapter that emits the shipperInfo of each incoming pay UI model, possibly null, to
 * the wrapped collector, one emission per model and in order.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryOrderPayUiModel
import com.rennovik.transport.home.model.CoDeliveryShipperInfo
import kotlinx.coroutines.flow.FlowCollector

class ShipperInfoMapCollector(
    private val collector: FlowCollector<CoDeliveryShipperInfo?>,
) :
    FlowCollector<CoDeliveryOrderPayUiModel> {
    override suspend fun emit(value: CoDeliveryOrderPayUiModel) {
        value.run {
            collector.emit(shipperInfo)
        }
    }
}
