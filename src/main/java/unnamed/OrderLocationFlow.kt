/*
 * Wraps each downstream collector in OrderLocationCollector, so the order flow yields only
 * complete sender coordinate pairs, as latitude then longitude.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryOrderUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderLocationFlow(private val source: Flow<CoDeliveryOrderUiModel>) : Flow<Pair<Double, Double>> {
    override suspend fun collect(collector: FlowCollector<Pair<Double, Double>>) {
        source.collect(OrderLocationCollector(collector))
    }
}
