/*
 * Turns an upstream flow of cargo info models into a flow of their cargo types. It does this by
 * wrapping each downstream collector in a collector that emits only cargoType.
 */
package unnamed

import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoType

class CargoTypeFlow(
    upstream: CollectableFlow<*>
) : CollectableFlow<CargoType> {
    /**
     * The cast is unchecked, so an upstream that emits other types fails only when such a value
     * reaches emit.
     */
    @Suppress("UNCHECKED_CAST")
    private val upstream = upstream as CollectableFlow<CargoInfoUiModel>

    override suspend fun collect(downstream: FlowCollector<CargoType>) {
        upstream.collect(CargoTypeMapCollector(downstream))
    }

    private class CargoTypeMapCollector(
        private val downstream: FlowCollector<CargoType>
    ) : FlowCollector<CargoInfoUiModel> {
        override suspend fun emit(value: CargoInfoUiModel) = downstream.emit(value.cargoType)
    }
}
