/*
 * Maps a stream of order pay UI models to their shipper info. Collecting it collects the source,
 * with the downstream collector wrapped in ShipperInfoMapCollector, which forwards each model's
 * shipperInfo.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryOrderPayUiModel
import com.rennovik.transport.home.model.CoDeliveryShipperInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShipperInfoFlow(
    private val source: NonNullFlowCollector<CoDeliveryOrderPayUiModel>,
) : Flow<CoDeliveryShipperInfo?> {
    override suspend fun collect(collector: FlowCollector<CoDeliveryShipperInfo?>) {
        source.collect(
            ShipperInfoMapCollector(
                collector = collector
            )
        )
    }
}
