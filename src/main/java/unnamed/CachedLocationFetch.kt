/*
 * Returns the location stored in MmkvStore under "MapLocation"; only when none is stored does it
 * ask CurrentLocationFetcher, whose answer may be null.
 */
package unnamed

import com.rennovik.core.map.model.MapLocation

/**
 * 获取本地缓存的经纬度.
 *
 *
 */
class CachedLocationFetch {

    suspend fun fetch(): MapLocation? {
        MmkvStore.getObject(MapLocation::class.java, "MapLocation")?.let { location ->
            return location
        }
        // 如果缓存没有定位信息，尝试重新获取当前定位
        val location = CurrentLocationFetcher.getCurrentLocation()
        return location
    }
}
