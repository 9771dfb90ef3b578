/*
 * Passes each order downstream as its cargoInfo, so one collector adapts order emissions to a
 * cargo-info collector.
 */
package unnamed

import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoOrderUiModel
import kotlinx.coroutines.flow.FlowCollector

class CargoInfoMapperCollector(private val collector: FlowCollector<CargoInfoUiModel>) :
    FlowCollector<CargoOrderUiModel> {
    override suspend fun emit(value: CargoOrderUiModel) {
        // Suspends until the downstream collector has handled the value, so backpressure carries
        // through unchanged.
        return collector.emit(value.cargoInfo)
    }
}
