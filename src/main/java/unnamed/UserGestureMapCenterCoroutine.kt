/*
 * Streams map centers after user gestures into a producer scope, suspends until its channel
 * closes, then removes the listener.
 */
package unnamed

import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun userGestureMapCenter(
    view: MapView,
    collector: ProducerScope<LatLng> // 真正用于输出数据的集合流
) {
    view.map?.setOnMapStatusChangeListener(MapStatusListener(collector)) // 设置监听
    collector.awaitClose(MapStatusListenerRemover(view)) // 协程结束则移除监听
}
