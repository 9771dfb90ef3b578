/*
 * Fetches one device location through the Baidu location SDK and returns it to a coroutine as a
 * MapLocation, or null on failure. getCurrentLocation builds a LocationClient, configures a single
 * fix with address and POI data, registers a listener and starts the client. The listener's first
 * non-null callback maps the result code to success or failure, caches a success in MmkvStore,
 * resumes the caller and tears the client down. Cancelling the caller also unregisters the
 * listener and stops the client.
 */
package unnamed

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.rennovik.core.map.model.LocationPoiInfo
import com.rennovik.core.map.model.MapLocation
import com.rennovik.core.root.BaseApplication
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object CurrentLocationFetcher {

    /**
     * Suspends until the SDK reports a location or the caller is cancelled. Each call creates a
     * new LocationClient, and BaseApplication.instance must be set, because the !! throws a
     * NullPointerException otherwise.
     */
    suspend fun getCurrentLocation(): MapLocation? {
        return suspendCancellableCoroutine { continuation ->
            val mLocationClient = LocationClient(BaseApplication.instance!!)
            //声明LocationClient类实例并配置定位参数
            val option = LocationClientOption()
            // The anonymous listener captures mLocationClient and continuation, so it can stop its
            // own client and finish this call once a result arrives.
            val bdAbstractLocationListener = object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    logInfo("MapCore","<getCurrentLocation> onReceiveLocation : $location")
                    if (location != null) {
                        // 按定位返回码处理失败情况，其余返回码均视为定位成功
                        val result = when (location.locType) {
                            // Each listed locType becomes a Result.failure with a
                            // DownloadException message, and any other value falls through to else
                            // and is treated as a fix. For example, locType 62 yields a failure,
                            // so getOrNull below is null and the caller receives null.
                            67 -> {
                                Result.failure(DownloadException("离线定位失败"))
                            }

                            62 -> {
                                Result.failure(
                                    DownloadException(
                                        "无法获取有效定位依据，请检查运营商网络或者WiFi网络是否正常开启，尝试重新请求定位"
                                    )
                                )
                            }

                            167 -> {
                                Result.failure(
                                    DownloadException(
                                        "服务端定位失败 ,请您检查是否禁用获取位置信息权限，尝试重新请求定位"
                                    )
                                )
                            }

                            505 -> {
                                Result.failure(DownloadException("AK不存在或者非法"))
                            }

                            162 -> {
                                Result.failure(DownloadException("客户端损坏，请卸载后重新下载"))
                            }

                            63 -> {
                                Result.failure(
                                    DownloadException(
                                        "没有成功向服务器发起请求，请确认当前测试手机网络是否通畅，尝试重新请求定位"
                                    )
                                )
                            }

                            69 -> {
                                Result.failure(DownloadException("定位失败，请检查定位服务开关是否打开"))
                            }

                            70 -> {
                                Result.failure(DownloadException("定位失败，请检查是否授予定位权限"))
                            }

                            71 -> {
                                Result.failure(
                                    DownloadException(
                                        "定位失败，请检查定位服务开关是否打开，以及是否授予定位权限"
                                    )
                                )
                            }

                            else -> {
                                val latitude: Double = location.latitude // 纬度
                                val longitude: Double = location.longitude // 经度
                                val direction = location.direction // 方向信息
                                val radius = location.radius // 位置精度
                                val addrStr = location.addrStr // 地址信息。
                                val country = location.country // 国家信息
                                val province = location.province // 省份信息。
                                val city = location.city // 城市信息。
                                val cityCode = location.cityCode // 城市编码。
                                val district = location.district // 区/县信息。
                                val street = location.street // 街道信息。
                                val adCode = location.adCode // 区/县的编码。
                                val town = location.town // 当前位置所处乡镇信息。
                                // A null POI list becomes an empty list, null entries are dropped,
                                // and a missing name or address becomes an empty string.
                                val poiList = location.poiList?.mapNotNull { poi ->
                                    poi?.let {
                                        LocationPoiInfo(
                                            name = it.name ?: "",
                                            address = it.addr ?: "",
                                        )
                                    }
                                }.orEmpty()

                                // The arguments are positional, so their order must match the
                                // MapLocation constructor.
                                Result.success(
                                    MapLocation(latitude, longitude, direction, radius, addrStr, country, province, city, cityCode, district, street, adCode, town, poiList)
                                )
                            }
                        }
                        // A success is written under the keys "MapLocation", "lat" and "lon"
                        // before the caller resumes, so the cache is already filled when
                        // getCurrentLocation returns.
                        result.getOrNull()?.let {
                            MmkvStore.put(it, "MapLocation")
                            MmkvStore.put(it.lat, "lat")
                            MmkvStore.put(it.lon, "lon")
                            // isActive is false after cancellation or an earlier resume, and
                            // resuming again would throw, so this check keeps a late callback from
                            // throwing.
                            if (continuation.isActive) {
                                continuation.resume(it)
                            }
                        }
                        // A failure is logged and reported to the caller as null instead of being
                        // thrown.
                        result.exceptionOrNull()?.let {
                            logError(throwable =  it)
                            if (continuation.isActive) {
                                continuation.resume(null)
                            }
                        }
                        // Unregistering and stopping after the one handled callback ends the
                        // request, and this runs for both success and failure.
                        mLocationClient.unRegisterLocationListener(this)
                        mLocationClient.stop()
                    }
                }


            }
            // scanSpan 0 together with setOnceLocation(true) asks for a single fix instead of
            // periodic updates. Address and POI list are requested because the success branch
            // reads them.
            option.apply {
                coorType = "bd09ll"
                locationMode = LocationClientOption.LocationMode.Hight_Accuracy
                scanSpan = 0
                setOnceLocation(true)
                setIsNeedAddress(true)
                setIsNeedLocationDescribe(true)
                setNeedDeviceDirect(true)
                setOpenGps(true)
                setLocationNotify(false)
                setIgnoreKillProcess(true)
                setIsNeedLocationDescribe(true)
                setIsNeedLocationPoiList(true)
                SetIgnoreCacheException(false)
                setIsNeedAltitude(false)
            }
            mLocationClient.locOption = option
            // The listener is registered before start() so that the first callback cannot be
            // missed.
            mLocationClient.registerLocationListener(bdAbstractLocationListener)
            //调用LocationClient的start()方法，便可发起定位请求
            mLocationClient.start()
            // This handler is registered after start(). On cancellation it releases the listener
            // and stops the client, matching the cleanup in onReceiveLocation.
            continuation.invokeOnCancellation {
                mLocationClient.unRegisterLocationListener(bdAbstractLocationListener)
                mLocationClient.stop()
            }
        }
    }
}
