/*
 * Maps each upstream element to its withTicket flag and forwards it to the wrapped collector.
 */
package unnamed

import com.rennovik.transport.home.model.CargoOrderPayUiModel
import kotlinx.coroutines.flow.FlowCollector

public class WithTicketMapper(private val collector: FlowCollector<Boolean?>
) : FlowCollector<Any?> {

    override suspend fun emit(cargoOrderPayUiModel: Any?) {
        // Any element that is not a CargoOrderPayUiModel, null included, makes the cast throw.
        val withTicket: Boolean? = (cargoOrderPayUiModel as CargoOrderPayUiModel).withTicket

        collector.emit(withTicket)
    }
}
