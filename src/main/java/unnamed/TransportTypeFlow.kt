/*
 * Adapts a flow of cargo order models into a flow of their transport types. Collecting it collects
 * the source and passes each model through TransportTypeMapCollector.
 */
package unnamed

import com.rennovik.transport.home.model.CargoOrderUiModel
import com.rennovik.transport.home.model.TransportType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransportTypeFlow(val source: kotlinx.coroutines.flow.Flow<CargoOrderUiModel>) : kotlinx.coroutines.flow.Flow<TransportType> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<TransportType>) {
        source.collect(TransportTypeMapCollector(collector))
    }
}
