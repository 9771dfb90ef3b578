package unnamed

import com.baidu.mapapi.model.LatLng
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The driver's track on the order map, refreshed every 60 seconds towards point while it runs.
 */
class DriverTrackCoroutine(
    private val activity: OrderDetailActivity,
    private val point: LatLng,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repeat(Int.MAX_VALUE) {
            activity.viewModel.refreshDriverTrack(point)
            delay(60000)
        }
    }
}
