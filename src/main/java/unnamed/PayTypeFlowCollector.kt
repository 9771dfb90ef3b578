/*
 * Exposes a cold flow of pay types derived from a flow of pay UI models. Each collect call
 * collects the source anew and forwards every model's payType.
 */
package unnamed

import com.rennovik.transport.home.model.JointOrderPayUiModel
import com.rennovik.transport.home.model.OrderPayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

 class PayTypeFlowCollector(private val source: Flow<JointOrderPayUiModel>) :
    Flow<OrderPayType> {
    override suspend fun collect(collector: FlowCollector<OrderPayType>) {
        val map = source
        map.collect(PayTypeMapCollector(collector))
    }
}
