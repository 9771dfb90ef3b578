package unnamed

import com.rennovik.transport.order.ui.detail.OrderDetailActivity

/**
 * Feeds driving-direction values from the view model into the track view.
 */
internal suspend fun OrderDetailActivity.collectDirectionDriving() {
    viewModel.directionDrivingFlow.run {
        nonNullEmitCollect(DirectionDrivingCollector(this@collectDirectionDriving))
    }
}
