/*
 * A Flow that emits the offer amount of each pay UI model from the source flow. The mapping is
 * done by wrapping the downstream collector in OfferAmountFlowCollector.
 */
package unnamed

import com.rennovik.transport.home.model.CargoOrderPayUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OfferAmountFlow(
    private val source: Flow<CargoOrderPayUiModel>
) : Flow<Double?> {
    /**
     * The source is collected again for every collector, so each collection starts from the
     * source's own behaviour.
     */
    override suspend fun collect(collector: FlowCollector<Double?>) {
        source.collect(OfferAmountFlowCollector(collector))
    }
}
