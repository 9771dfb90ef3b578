package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.CoDeliveryCityRoute
import com.rennovik.transport.home.model.CoDeliveryFleet
import com.rennovik.transport.home.model.selectablelize
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.FleetDataSource
import unnamed.HomeRepositoryImpl
import unnamed.TransportApi
import unnamed.collectCityRoutes

class CoDeliveryFleetViewModel(
    savedStateHandle: SavedStateHandle,
    repositoryImpl: HomeRepositoryImpl,
    fleetDataSource: FleetDataSource
) : HttpViewModel() {
    val repository: TransportApi = repositoryImpl
    val cityRoute = savedStateHandle.get<CoDeliveryCityRoute>("__KET_CITY_ROUTE")

    /** The search text; each change fetches the fleets again (collectCityRoutes). */
    val pendingState = MutableStateFlow<String?>(null)
    val selectedFleet = MutableStateFlow(savedStateHandle.get<CoDeliveryFleet>("__KEY_SELECTED_FLEET"))
    val selectedFleetFlow = selectedFleet.asStateFlow()

    val priceState = MutableStateFlow<List<CoDeliveryFleet>>(emptyList())
    /**
     * Selection is matched by fleet and route id, so a restored fleet marks the entry with the
     * same ids even if its other fields differ.
     */
    val fleetPriceFlow = combine(priceState, selectedFleet) { fleets, selected ->
        fleets.map { it.selectablelize(it.fleetName, it.fleetId == selected?.fleetId && it.routeId == selected.routeId) }
    }

    private val fleetState = MutableStateFlow<List<CoDeliveryFleet>>(emptyList())
    val fleetListFlow = fleetState.asStateFlow()

    init {
        viewModelScope.launch {
            collectCityRoutes()
        }
    }
}
