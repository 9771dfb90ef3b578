/*
 * Maps each joint-order payment UI model to the list of payment types offered and emits that list
 * to the wrapped collector, one list per incoming value.
 */
package unnamed

import com.rennovik.transport.home.model.JointOrderPayUiModel
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType
import kotlinx.coroutines.flow.FlowCollector

class JointOrderPayTypeCollector(
    private val collector: FlowCollector<List<OrderPayType>>
) : FlowCollector<JointOrderPayUiModel> {
    override suspend fun emit(value: JointOrderPayUiModel) {
        collector.emit(
            if (value.withTicket) {
                listOf(OrderPayType.Online)
            } else {
                listOf(
                    OrderPayType.Online,
                    OrderPayType.Arrive(OrderPayArriveType.Sender),
                    OrderPayType.Arrive(OrderPayArriveType.Consignee),
                    OrderPayType.Offline
                )
            }
        )
    }
}
