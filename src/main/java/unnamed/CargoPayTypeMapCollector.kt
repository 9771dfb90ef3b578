/*
 * Forwards downstream only the pay type of each upstream value, which must be a
 * CargoOrderPayUiModel.
 */
package unnamed

import com.rennovik.transport.home.model.CargoOrderPayUiModel
import com.rennovik.transport.home.model.OrderPayType
import kotlinx.coroutines.flow.FlowCollector

class CargoPayTypeMapCollector(private val downstream: FlowCollector<OrderPayType>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value, null included, fails here.
        val model = value as CargoOrderPayUiModel
        val payTypeValue = model.payType

        downstream.emit(payTypeValue)
    }
}
