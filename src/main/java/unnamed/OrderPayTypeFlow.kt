/*
 * Turns a flow of joint-order payment models into a flow of payment-type lists by wrapping each
 * downstream collector; upstream is collected anew on every collect call.
 */
package unnamed

import com.rennovik.transport.home.model.JointOrderPayUiModel
import com.rennovik.transport.home.model.OrderPayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderPayTypeFlow(private val upstream: Flow<JointOrderPayUiModel>) : Flow<List<OrderPayType>> {
    override suspend fun collect(collector: FlowCollector<List<OrderPayType>>) =
        upstream.collect(JointOrderPayTypeCollector(collector))

}
