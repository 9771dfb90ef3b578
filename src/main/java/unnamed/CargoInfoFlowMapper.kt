/*
 * Wraps a flow of order models into a flow of their cargo info. Nothing runs until collect is
 * called, and each collect starts its own collection of the source.
 */
package unnamed

import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoOrderUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CargoInfoFlowMapper(private val source: Flow<CargoOrderUiModel>) :
    Flow<CargoInfoUiModel> {
    override suspend fun collect(collector: FlowCollector<CargoInfoUiModel>) {
        source.collect(CargoInfoMapperCollector(collector))
    }
}
