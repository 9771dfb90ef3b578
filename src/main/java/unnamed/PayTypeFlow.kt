/*
 * Maps each upstream pay UI model to the list of payment types offered for it, emitting one list
 * per value. Each collect call starts the upstream again through a new PayTypeMapper.
 */
package unnamed

import com.rennovik.transport.home.model.CargoOrderPayUiModel
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PayTypeFlow(
    private val upstream: Flow<CargoOrderPayUiModel>,
) : Flow<List<OrderPayType>> {

    private class PayTypeMapper(
        private val downstream: FlowCollector<List<OrderPayType>>,
    ) : FlowCollector<CargoOrderPayUiModel> {
        override suspend fun emit(value: CargoOrderPayUiModel) {
            // With a ticket only Online is offered. Otherwise consignee arrival is dropped for
            // more than one unload address, e.g. two addresses give Online, sender arrival,
            // Offline.
            val payableTypes = if (value.withTicket) {
                listOf(OrderPayType.Online)
            } else {
                listOfNotNull(
                    OrderPayType.Online,
                    OrderPayType.Arrive(OrderPayArriveType.Sender),
                    if (value.routesInfo.unloadAddressList.size > 1) null
                    else OrderPayType.Arrive(OrderPayArriveType.Consignee),
                    OrderPayType.Offline,
                )
            }
            downstream.emit(payableTypes)
        }
    }

    override suspend fun collect(collector: FlowCollector<List<OrderPayType>>) {
        upstream.collect(PayTypeMapper(collector))
    }
}
