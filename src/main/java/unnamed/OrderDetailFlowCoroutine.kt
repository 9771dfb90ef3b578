/*
 * Collects the detail view model's driving-direction flow, skips null values, and passes the rest
 * to DirectionDrivingCollector.
 */
package unnamed

import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun OrderDetailActivity.collectDirectionDriving() {
    viewModel.directionDrivingFlow.filterNotNull().collect(DirectionDrivingCollector(this@collectDirectionDriving))
}
