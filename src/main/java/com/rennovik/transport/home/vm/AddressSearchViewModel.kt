/*
 * Turns a typed keyword into a list of nearby addresses for the user to pick from. Keyword changes
 * are debounced and sent to a Baidu POI search, whose callback writes into addressResultState.
 * addressListFlow pairs each result with the stored current location and maps the POIs to
 * SearchedAddressModel entries with a formatted distance. A blank keyword clears the result, which
 * makes the list fall back to the current location alone. The search object is released when the
 * view model is cleared.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.utils.DistanceUtil
import com.rennovik.core.map.model.MapLocation
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.SearchedAddressModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.LogDispatcher
import unnamed.PoiSearchListener
import unnamed.DecimalFormats.oneDecimalFormat
import unnamed.searchKeyword
import unnamed.DecimalFormats.wholeNumberFormat

class AddressSearchViewModel : HttpViewModel() {
    /**
     * The search is created on first use, and its listener pushes every response into
     * addressResultState, which is the only way search results reach addressListFlow.
     */
    private val poiSearch by lazy {
        PoiSearch.newInstance().apply {
            setOnGetPoiSearchResultListener(
                PoiSearchListener { addressResultState.value = it }
            )
        }
    }
    val keywordFlow = MutableStateFlow<String?>(null)
    /**
     * Emits true for null or empty text and repeats nothing, so observers see only transitions
     * between blank and non-blank.
     */
    val isKeywordBlank = keywordFlow.map { it.isNullOrEmpty() }.distinctUntilChanged()
    val addressResultState = MutableStateFlow<PoiResult?>(null)
    /**
     * The second flow emits once and completes, so the stored location is read a single time per
     * collection and every later search result is paired with that same value.
     */
    val addressListFlow = addressResultState.combine(
        flow<MapLocation?> { emit(AppConfig.getObject(MapLocation::class.java, "MapLocation")) }
    ) { result, currentLocation ->
        LogDispatcher.logInfo("PoiSearch", "<onGetPoiResult> result = $result allPoiInfo = ${result?.allPoi}")
        // A null result comes from a blank keyword (or the initial state), not from a failed
        // search.
        if (result == null) {
            // Without a search result, offer the current location as the only entry
            currentLocation?.run {
                listOf(
                    SearchedAddressModel(
                        lat, lon,
                        poiList.firstOrNull()?.name,
                        poiList.firstOrNull()?.address,
                        null,
                        true
                    )
                )
            }
        } else {
            (result.allPoi ?: emptyList()).mapNotNull { poi ->
                poi.location?.let { latLng ->
                    SearchedAddressModel(
                        latLng.latitude,
                        latLng.longitude,
                        poi.name,
                        poi.address,
                        (AppConfig.getObject(MapLocation::class.java, "MapLocation")
                            ?.run {
                                // Distance in metres between the POI and the stored location,
                                // which is read again for each POI; with no stored location the
                                // distance falls back to 0.0 and takes the metre branch.
                                DistanceUtil.getDistance(
                                    LatLng(latLng.latitude, latLng.longitude),
                                    LatLng(this.lat, this.lon)
                                )
                            } ?: 0.0)
                            .run {
                                // For example, 1534 m is divided to 1.534 and formatted with
                                // oneDecimalFormat plus "km", while 850 m goes through
                                // wholeNumberFormat plus "m".
                                if (this > 1000) {
                                    oneDecimalFormat.value.format(this / 1000) + "km"
                                } else {
                                    wholeNumberFormat.value.format(this) + "m"
                                }
                            }
                    )
                }
            }
        }
    }

    init {
        viewModelScope.launch {
            // Only a keyword that stays unchanged for 300 ms is acted on, so fast typing triggers
            // one search instead of one per keystroke; the initial null also arrives here after
            // the delay.
            keywordFlow.debounce(300).collect {
                // Clearing the result instead of searching lets addressListFlow show the
                // current-location entry.
                if (it == null || it.isEmpty()) {
                    addressResultState.value = null
                } else {
                    poiSearch.searchKeyword(it)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        poiSearch.destroy()
    }
}
