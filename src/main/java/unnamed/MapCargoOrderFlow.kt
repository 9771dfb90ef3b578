/*
 * Turns each cargo order into the extra services built from its carry service and additional
 * services, and emits that downstream.
 */
package unnamed

import com.rennovik.transport.home.model.CargoOrderUiModel
import kotlinx.coroutines.flow.FlowCollector

class MapCargoOrderFlow<T>(private val downstream: FlowCollector<Any>) : FlowCollector<CargoOrderUiModel> {
    override suspend fun emit(value: CargoOrderUiModel) = downstream.emit(AmountUtils.buildExtraServices(value.carryService, value.additionalServices))
}
