package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.CoDeliveryCityRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.FleetDataSource
import unnamed.HomeRepositoryImpl
import unnamed.TransportApi

class CoDeliveryFleetViewModel(
    savedStateHandle: SavedStateHandle,
    repositoryImpl: HomeRepositoryImpl,
    fleetDataSource: FleetDataSource
) : HttpViewModel() {
    val repository: TransportApi = repositoryImpl
    val cityRoute = savedStateHandle.get<CoDeliveryCityRoute>("__KET_CITY_ROUTE")

    val pendingState = MutableStateFlow<FleetRouteRequestBean?>(null)
    private val selectedFleetState =
        MutableStateFlow(savedStateHandle.get<FleetUiModel>("__KEY_SELECTED_FLEET"))
    val selectedFleetFlow = selectedFleetState.asStateFlow()

    val priceState = MutableStateFlow<List<FleetPrice>>(emptyList())
    val fleetPriceFlow = priceState.asStateFlow()

    private val fleetState = MutableStateFlow<List<FleetUiModel>>(emptyList())
    /**
     * Selection is matched by bidUuid only, so a restored fleet marks the entry with the same id
     * even if its other fields differ.
     */
    val fleetListFlow = combine(fleetState, selectedFleetState) { fleets, selected ->
        fleets.map { it.copy(selected = it.bidUuid == selected?.bidUuid) }
    }

    init {
        viewModelScope.launch {
            // Without a saved route, price info is never loaded and the list stays empty.
            val route = cityRoute ?: return@launch
            priceState.value = repository.loadOrderPriceInfo(route)
        }
        viewModelScope.launch {
            // Null requests are skipped. collectLatest cancels a running query when a newer
            // request arrives, so only the latest result is written.
            pendingState.filterNotNull().collectLatest { request ->
                fleetState.value = repository.queryFleetList(request)
            }
        }
    }
}
