/*
 * A hand-written map: collecting it subscribes to source and forwards each order's fleet, null
 * included, through FleetMapCollector.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryFleet
import com.rennovik.transport.home.model.CoDeliveryOrderUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow 映射转换：订单 UI 模型转为车队信息
 */
internal class FleetFlowMapper(

    private val source: Flow<CoDeliveryOrderUiModel>

) : Flow<CoDeliveryFleet?> {

    /**
     * Each call starts its own collection of source.
     */
    override suspend fun collect(collector: FlowCollector<CoDeliveryFleet?>) {
        source.collect(FleetMapCollector(collector))
    }
}
