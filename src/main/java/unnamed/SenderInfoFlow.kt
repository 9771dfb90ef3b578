/*
 * Turns a StateFlow of shipper info into a flow of sender info by hand, without library operators.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliverySenderInfo
import com.rennovik.transport.home.model.CoDeliveryShipperInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Maps each shipper info of the source to its sender.
class SenderInfoFlow(
    private val source: StateFlow<CoDeliveryShipperInfo>
) : Flow<CoDeliverySenderInfo> {
    /**
     * Each collect subscribes afresh, and a StateFlow never completes, so this suspends until
     * cancelled.
     */
    override suspend fun collect(collector: FlowCollector<CoDeliverySenderInfo>) {
        source.collect(SenderInfoMapCollector(collector))
    }
}
