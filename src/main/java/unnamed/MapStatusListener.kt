/*
 * Sends the map's new center into a producer channel only after a move that began with a user
 * gesture. The start callback with a reason sets the flag, and the finish callback sends the
 * target and clears it, so programmatic moves emit nothing.
 */
package unnamed

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.model.LatLng
import kotlinx.coroutines.channels.ProducerScope

class MapStatusListener(private val collector: ProducerScope<LatLng>) :
    BaiduMap.OnMapStatusChangeListener {

    private var isUserGesture = false

    override fun onMapStatusChangeStart(mapStatus: MapStatus?) {
    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus?, reason: Int) {
        logInfo("OnMapStatusChangeListener", "<onMapStatusChangeStart> target = ${mapStatus?.target} reason = $reason")
        if (reason == BaiduMap.OnMapStatusChangeListener.REASON_GESTURE) {
            isUserGesture = true // 标记用户拖拽
        }
    }

    override fun onMapStatusChange(mapStatus: MapStatus?) {
    }

    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
        logInfo("OnMapStatusChangeListener", "<onMapStatusChangeFinish> target = ${mapStatus?.target}")
        if (isUserGesture) {
            // trySend never suspends and its result is ignored, so a full or closed channel drops
            // the point.
            mapStatus?.target?.let(collector::trySend) // 有变化就输出
            isUserGesture = false // 重置为非用户操作状态
        }
    }
}
