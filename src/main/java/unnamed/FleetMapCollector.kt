/*
 * Reduces each incoming order to its fleet field and emits it downstream at once, including a null
 * fleet, with no filtering or buffering.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryFleet
import com.rennovik.transport.home.model.CoDeliveryOrderUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 取出订单中的车队信息并向下游发射
 */
internal class FleetMapCollector(

    private val downstream: FlowCollector<CoDeliveryFleet?>

) : FlowCollector<CoDeliveryOrderUiModel> {

    override suspend fun emit(value: CoDeliveryOrderUiModel) {
        val fleet = value.fleet
        downstream.emit(fleet)
    }
}
