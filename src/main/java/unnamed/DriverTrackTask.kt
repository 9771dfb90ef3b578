/*
 * Refreshes the driver track for point and then waits 60 seconds, repeating; cancelling the
 * calling coroutine stops it at the delay.
 */
package unnamed

import com.baidu.mapapi.model.LatLng
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity

/**
 * 功能：司机轨迹计时任务。
 **/
suspend fun ReceiveOrderDetailActivity.DriverTrackTask(point: LatLng) {
    // 每 60 秒刷新一次司机轨迹
    repeat(Int.MAX_VALUE) {
        viewModel.refreshDriverTrack(point)
        kotlinx.coroutines.delay(60000)
    }
}
