/*
 * Derives a flow of cargo types from a flow of CargoInfoUiModel. Each collect call collects the
 * source once through a fresh collector, which emits every source value's cargoType downstream in
 * order.
 */
package unnamed

import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoType
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CargoTypeFlow2(
    private val source: Flow<CargoInfoUiModel>,
) : Flow<CargoType> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<CargoType>) {
        source.collect(CargoTypeCollector(collector))
    }

    /**
     * Holds only the downstream collector, so it keeps no state between emissions.
     */
    private class CargoTypeCollector(
        private val downstream: FlowCollector<CargoType>,
    ) : FlowCollector<CargoInfoUiModel> {
        override suspend fun emit(value: CargoInfoUiModel) {
            downstream.emit(value.cargoType)
        }
    }
}
