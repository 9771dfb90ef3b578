/*
 * Maps each order from the fragment's order flow to its fleet, skips a fleet equal to the previous
 * one, and renders it.
 */
package unnamed

import com.rennovik.transport.home.fragment.CoDeliveryFragment
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 收集共配订单的车队信息并渲染
 */

internal suspend fun CoDeliveryFragment.collectFleetInfo() {
    FleetFlowMapper(viewModel.orderFlow).distinctUntilChanged()
        .collect(
            FleetInfoCollector(this@collectFleetInfo)
        )
}
