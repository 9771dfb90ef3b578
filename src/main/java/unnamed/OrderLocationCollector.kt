package unnamed

import com.rennovik.transport.home.model.CoDeliveryOrderUiModel
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the sender's coordinates; orders without a complete sender location are skipped. */
internal class OrderLocationCollector(private val downstream: FlowCollector<Pair<Double, Double>>): FlowCollector<CoDeliveryOrderUiModel> {
    override suspend fun emit(value: CoDeliveryOrderUiModel) {
        val sender = value.shipperInfo?.sender
        val lat = sender?.lat
        val lon = sender?.lon
        // A missing shipper, sender, lat or lon emits nothing, leaving the previous location in
        // effect downstream.
        if (lat != null && lon != null) {
            downstream.emit(Pair(lat, lon))
        }
    }
}
