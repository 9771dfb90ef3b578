/*
 * Holds the state of a map screen where the user picks an address. The selected address lives in
 * addressDetailFlow, and latLngFlow derives de-duplicated coordinates from it. Coordinates pushed
 * into locationChannel are reverse geocoded in the background and written back as the address name
 * and detail. Initial state comes from the SavedStateHandle, and the geocoder and POI search are
 * destroyed on clear.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.poi.PoiSearch
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.MapSelectorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.GetLocationWithCacheCoroutine
import unnamed.LbsAddress
import unnamed.MapLocationConverter
import unnamed.SmartRecognizeAddressJob
import unnamed.resetMyLocationAddress
import unnamed.reverseGeoCode
import unnamed.syncMapCenterJob

class MapAddressSelectorViewModel(savedStateHandle: SavedStateHandle) :
    HttpViewModel() {
    val addressDetailFlow = MutableStateFlow(
        AddressDetailModel(
            null, null, null
        )
    )
    val addressDetailState = addressDetailFlow.asStateFlow()
    /**
     * Emits only when a location exists and its coordinates change, so renaming the address after
     * geocoding does not emit again.
     */
    val latLngFlow = LatLngFlow(
        AddressLocationFlow(addressDetailFlow).filterNotNull().distinctUntilChanged { old, new ->
            old.lat == new.lat && old.lng == new.lng
        }
    )
    val currentLocation = MutableStateFlow<LbsAddress?>(null)

    private val geoCoder by lazy { GeoCoder.newInstance() }

    /**
     * With no replay or buffer, emit suspends until the init collector takes the value.
     */
    val locationChannel = MutableSharedFlow<LatLng>()
    /**
     * mapLatest cancels a geocode still running when a new coordinate arrives, and null results
     * are dropped.
     */
    private val reverseGeoCodeFlow = locationChannel.distinctUntilChanged { old, new ->
        old.latitude == new.latitude && old.longitude == new.longitude
    }.mapLatest { latLng ->
        reverseGeoCode(geoCoder, latLng.latitude, latLng.longitude)
    }.filterNotNull()

    /**
     * Missing keys fall back to false and Normal.
     */
    val withoutContact = savedStateHandle.get<Boolean>("__KEY_WITHOUT_CONTACT") ?: false
    val selectorType = savedStateHandle.get<MapSelectorType>("__KEY_SELECTOR_TYPE") ?: MapSelectorType.Normal
    val loadingFlow = MutableStateFlow(false)
    val loadingState = loadingFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // Null fixes are skipped, and each later fix overwrites the previous one.
            GetLocationWithCacheCoroutine().execute().filterNotNull().collect {
                currentLocation.value = MapLocationConverter.asLbsAddress(it)
            }
        }

        viewModelScope.launch {
            // flowOn moves the geocoding and this handler onto IO. After catch handles an error
            // the flow completes, so no later coordinate is geocoded.
            reverseGeoCodeFlow.onEach {
                // Prefer the nearest POI that has a location, else fall back to the geocoded address
                val sematicNearby = it.poiList?.filter { poi -> poi.location != null }?.minByOrNull { poi -> poi.distance }
                val address = if (sematicNearby != null) {
                    LbsAddress(sematicNearby.location, sematicNearby.name ?: "", sematicNearby.address)
                } else {
                    // Uses a non-empty semantic description, else the address, else "".
                    val name = it.sematicDescription.takeIf { des -> !des.isNullOrEmpty() } ?: it.address ?: ""
                    LbsAddress(it.location, name, it.address ?: "")
                }
                val name = address.name
                val addressStr = address.address
                val detail = addressDetailFlow.value
                // An existing location keeps its coordinates and only gets the new name and
                // detail. Without one, the geocoded coordinates are used.
                addressDetailFlow.value = detail.copy(
                    location = detail.location?.copy(addressName = name, addressDetail = addressStr) ?: AddressLocationModel(address.location.latitude, address.location.longitude, name, addressStr)
                )
            }
                .catch { it.printStackTrace() }
                .flowOn(Dispatchers.IO)
                .collect()
        }

        // A passed-in address wins; otherwise Load and Sender start from the device location.
        val addressDetail = savedStateHandle.get<AddressDetailModel>("__KEY_SELECTED_MAP_ADDRESS")
        if (addressDetail != null) {
            addressDetailFlow.value = addressDetail
        } else {
            when (selectorType) {
                MapSelectorType.Load, MapSelectorType.Sender -> viewModelScope.launch { resetMyLocationAddress() }
                MapSelectorType.Normal -> {
                    // Do nothing
                }
                else -> Unit
            }
        }

    }

    val poiSearch by lazy { PoiSearch.newInstance() }

    suspend fun syncMapCenter(latLng: LatLng) = syncMapCenterJob(this, latLng)

    /** Puts the current location back as the selected address, once a fix is known. */
    fun resetLocation() {
        viewModelScope.launch { resetMyLocationAddress() }
    }

    /** Opens or closes the smart-recognize panel. */
    fun toggleSmartRecognize() {
        loadingFlow.value = !loadingFlow.value
    }

    /** Recognizes contact and address in a pasted text. */
    fun ocrAddress(input: String) {
        viewModelScope.launch { SmartRecognizeAddressJob(this@MapAddressSelectorViewModel, input).run() }
    }

    /**
     * Both lazy instances are released here, after the base cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        geoCoder.destroy()
        poiSearch.destroy()
    }

}
