/*
 * Emits the cached location first, possibly null, then a fresh location only when the fetch
 * returns one, so a collector gets one or two values.
 */
package unnamed

import com.rennovik.core.map.model.MapLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLocationWithCacheCoroutine {
    /**
     * 获取定位信息，带缓存
     */
    suspend fun execute(): Flow<MapLocation?> = flow {
        // 先从缓存中取地址数据显示
        val location =
            MmkvStore.getObject(MapLocation::class.java, "MapLocation")
        emit(location)

        // 发起定位，定位成功后再发送新位置
        CurrentLocationFetcher.getCurrentLocation()?.let {
            emit(it)
        }
    }
}
