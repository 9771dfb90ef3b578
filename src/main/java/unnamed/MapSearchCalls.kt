package unnamed

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiSearch
import com.rennovik.core.map.model.MapLocation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Reverse geocodes one point; a failed or empty answer gives null.
 */
suspend fun reverseGeoCode(geoCoder: GeoCoder, lat: Double, lng: Double): ReverseGeoCodeResult? =
    suspendCancellableCoroutine { continuation ->
        geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {}

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                if (continuation.isActive) {
                    continuation.resume(result?.takeIf { it.error == SearchResult.ERRORNO.NO_ERROR })
                }
            }
        })
        if (!geoCoder.reverseGeoCode(ReverseGeoCodeOption().location(LatLng(lat, lng))) && continuation.isActive) {
            continuation.resume(null)
        }
    }

/**
 * Searches the keyword in the city of the stored location; the result goes to the search's listener.
 */
fun PoiSearch.searchKeyword(keyword: String): Boolean {
    val location = MmkvStore.getParcelable(MapLocation::class.java, "MapLocation") as? MapLocation
    return searchInCity(PoiCitySearchOption().city(location?.city.orEmpty()).keyword(keyword))
}

object MapLocationConverter {
    /**
     * The nearest POI of a fix names it; without one, the fix's address does.
     */
    fun asLbsAddress(location: MapLocation): LbsAddress {
        val poi = location.poiList.firstOrNull()
        return LbsAddress(LatLng(location.lat, location.lon), poi?.name ?: location.addr.orEmpty(), poi?.address ?: location.addr)
    }
}
