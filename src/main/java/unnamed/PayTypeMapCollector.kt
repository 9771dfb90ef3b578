/*
 * Adapts a pay-type collector to receive pay UI models. It passes each model's payType downstream
 * in arrival order, without dropping duplicates.
 */
package unnamed

import com.rennovik.transport.home.model.JointOrderPayUiModel
import com.rennovik.transport.home.model.OrderPayType
import kotlinx.coroutines.flow.FlowCollector

 class PayTypeMapCollector(private val downstream: FlowCollector<OrderPayType>) :
    FlowCollector<JointOrderPayUiModel> {
    override suspend fun emit(value: JointOrderPayUiModel) {
        downstream.emit(value.payType)
    }
}
