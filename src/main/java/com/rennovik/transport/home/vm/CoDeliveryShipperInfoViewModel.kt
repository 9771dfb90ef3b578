/*
 * Holds the editable shipper details for a co-delivery fleet order as a StateFlow, and exposes the
 * fleet's collection and allocation point lists as nullable StateFlows. Saved state supplies the
 * fleet and any earlier shipper info; otherwise the form starts from DEFAULT and default contacts
 * are filled in asynchronously. Init also launches CollectionPointLoadCoroutine and
 * CoDeliveryShipperLoadStations as independent coroutines. The update methods each replace one
 * field through copy, while isLegalLocation reverse-geocodes a point with the shared GeoCoder and
 * compares the result with the fleet's start and end cities.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.search.geocode.GeoCoder
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.CoDeliveryFleet
import com.rennovik.transport.home.model.CoDeliveryFleetAllocationPointDetailModel
import com.rennovik.transport.home.model.CoDeliveryFleetCollectionPointDetailModel
import com.rennovik.transport.home.model.CoDeliveryFleetStationService
import com.rennovik.transport.home.model.CoDeliveryShipperInfo
import com.rennovik.transport.home.model.CoDeliveryTimeModel
import com.rennovik.transport.home.model.ReceiverService
import com.rennovik.transport.home.model.SenderService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CoDeliveryShipperLoadStations
import unnamed.CollectionPointLoadCoroutine
import unnamed.HomeRepositoryImpl
import unnamed.TransportApi
import unnamed.fillInDefaultContactsCoroutine
import unnamed.reverseGeoCode
import unnamed.toStandardCityCode

class CoDeliveryShipperInfoViewModel(
    savedStateHandle: SavedStateHandle,
    repository: HomeRepositoryImpl,
) : HttpViewModel() {
    val repository: TransportApi = repository
    /**
     * Read once at construction; stays null when the saved state has no fleet under this key.
     */
    val fleet: CoDeliveryFleet? = savedStateHandle["__KEY_CODELIVERY_FLEET"]
    val shipperInfoFlow = MutableStateFlow(CoDeliveryShipperInfo.DEFAULT)
    val shipperInfoState = shipperInfoFlow.asStateFlow()

    val collectionPointsFlow = MutableStateFlow<List<CoDeliveryFleetCollectionPointDetailModel>?>(null)
    val collectionPointsState = collectionPointsFlow.asStateFlow()

    val allocationPointsFlow = MutableStateFlow<List<CoDeliveryFleetAllocationPointDetailModel>?>(null)
    val allocationPointsState = allocationPointsFlow.asStateFlow()

    /**
     * Created on first access and destroyed in onCleared.
     */
    val geoCoder by lazy {
        GeoCoder.newInstance()
    }

    init {
        val shipperInfo = savedStateHandle.get<CoDeliveryShipperInfo>("__KEY_CODELIVERY_SHIPPER_INFO")
        if (shipperInfo != null) {
            shipperInfoFlow.value = shipperInfo
        } else {
            // The UI sees DEFAULT first; the launched fill-in runs afterwards and may change the
            // sender.
            shipperInfoFlow.value = CoDeliveryShipperInfo.DEFAULT
            // Fills the sender with the user's default contact
            viewModelScope.launch {
                fillInDefaultContactsCoroutine(this@CoDeliveryShipperInfoViewModel)
            }
        }

        // The init coroutines run in viewModelScope with no ordering between them, so either list
        // may still be null when the UI first reads it.
        viewModelScope.launch {
            CollectionPointLoadCoroutine()
        }

        viewModelScope.launch {
            CoDeliveryShipperLoadStations()
        }
    }

    val hasHomeDeliveryService: Boolean
        get() {
            // Null means not loaded, which gives false. An empty list gives true. Otherwise at
            // least one point must list HomeDelivery; for example, [Pickup-only, HomeDelivery]
            // gives true.
            val list = allocationPointsState.value
            if (list == null) return false
            if (list.isEmpty()) return true
            return list.any { it.supportService.contains(CoDeliveryFleetStationService.HomeDelivery) }
        }

    val hasHomePickupService: Boolean
        get() {
            // Same rule as hasHomeDeliveryService, applied to the collection points and
            // HomePickup.
            val list = collectionPointsState.value
            if (list == null) return false
            if (list.isEmpty()) return true
            return list.any { it.supportService.contains(CoDeliveryFleetStationService.HomePickup) }
        }

    // A location is legal when it lies in the fleet's start or end city
    suspend fun isLegalLocation(location: AddressLocationModel): Boolean {
        // A failed reverse geocode counts as not legal.
        val result = reverseGeoCode(geoCoder, location.lat, location.lng) ?: return false
        val areaCode = result.adcode.toString()
        // A location matches a city when its adcode equals the city code, either raw or after
        // toStandardCityCode, or when the geocoded city name equals the city name. The start city
        // is checked first, then the end city.
        if (areaCode == fleet?.startCityCode ||
            areaCode.toStandardCityCode() == fleet?.startCityCode ||
            result.addressDetail?.city == fleet?.startCityName ||
            areaCode == fleet?.endCityCode ||
            areaCode.toStandardCityCode() == fleet?.endCityCode ||
            result.addressDetail?.city == fleet?.endCityName
        ) {
            return true
        }
        return false
    }

    fun updateDeliveryTime(start: Long, end: Long) {
        // update retries its lambda on contention, so edits running at the same time do not
        // overwrite each other.
        shipperInfoFlow.update { it.copy(deliverTime = CoDeliveryTimeModel(start, end)) }
    }

    fun updateReceiverService(service: ReceiverService) {
        shipperInfoFlow.update {
            // The nested copy changes only this field and keeps the rest of the receiver as it is.
            it.copy(receiver = it.receiver.copy(receiverService = service))
        }
    }

    fun updateSenderService(service: SenderService) {
        shipperInfoFlow.update {
            it.copy(sender = it.sender.copy(senderService = service))
        }
    }

    fun updateReceiverName(name: String) {
        shipperInfoFlow.update {
            it.copy(receiver = it.receiver.copy(shipperName = name))
        }
    }

    fun updateReceiverPhone(phone: String) {
        shipperInfoFlow.update {
            it.copy(receiver = it.receiver.copy(contactPhone = phone))
        }
    }

    fun updateSenderName(name: String?) {
        shipperInfoFlow.update {
            it.copy(sender = it.sender.copy(shipperName = name))
        }
    }

    fun updateSenderPhone(phone: String) {
        shipperInfoFlow.update {
            it.copy(sender = it.sender.copy(contactPhone = phone))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the GeoCoder with the ViewModel; isLegalLocation must not run after this.
        geoCoder.destroy()
    }
}
