/*
 * Pushes each driving-direction value emitted by a flow into the order detail screen's map layout
 * through setTrackInfo.
 */
package unnamed

import com.rennovik.transport.order.model.DirectionDrivingBean
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import kotlinx.coroutines.flow.FlowCollector

class DirectionDrivingCollector(private val activity: OrderDetailActivity) : FlowCollector<DirectionDrivingBean> {
    override suspend fun emit(value: DirectionDrivingBean) {
        activity.binding.mapLayout.setTrackInfo(value)
    }
}
