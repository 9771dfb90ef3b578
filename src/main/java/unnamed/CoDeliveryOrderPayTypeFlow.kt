/*
 * Flow that turns each co-delivery pay model into the list of pay types it allows, emitting one
 * list per upstream value.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryOrderPayUiModel
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoDeliveryOrderPayTypeFlow(val upstream:Flow<CoDeliveryOrderPayUiModel>) :Flow<List<OrderPayType>>{
    override suspend fun collect(collector: FlowCollector<List<OrderPayType>>) {
        // Each collector of this flow starts its own collection of upstream.
        upstream.collect {
            // With a ticket, only online payment is offered. Otherwise the list is online, pay on
            // arrival by sender, pay on arrival by consignee, then offline.
            collector.emit(
                if (it.withTicket)
                    listOf(OrderPayType.Online)
                else listOf(
                    OrderPayType.Online,
                    OrderPayType.Arrive(OrderPayArriveType.Sender),
                    OrderPayType.Arrive(OrderPayArriveType.Consignee),
                    OrderPayType.Offline
                )
            )
        }
    }
}
