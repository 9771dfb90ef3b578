package unnamed

import com.rennovik.transport.home.model.OrderPayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect call starts a new collection of source and maps every element through
 * CargoPayTypeMapCollector.
 */
class CargoPayTypeFlowCollector(
    private val source: Flow<Any?>
) : Flow<OrderPayType> {
    override suspend fun collect(collector: FlowCollector<OrderPayType>) {
        source.collect(CargoPayTypeMapCollector(collector))
    }
}
