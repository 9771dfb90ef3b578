/*
 * Receives cargo order models and emits only each model's transport type downstream, suspending
 * until that downstream emit returns.
 */
package unnamed

import com.rennovik.transport.home.model.CargoOrderUiModel
import com.rennovik.transport.home.model.TransportType
import kotlinx.coroutines.flow.FlowCollector

class TransportTypeMapCollector(val downstream: kotlinx.coroutines.flow.FlowCollector<TransportType>) : kotlinx.coroutines.flow.FlowCollector<CargoOrderUiModel> {
    override suspend fun emit(value: CargoOrderUiModel) {
        downstream.emit(value.transportType)
    }
}
