package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.map.model.MapLocation
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.paging.FleetRemoteMediator
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AppConfig
import com.rennovik.transport.home.model.TransportType
import com.rennovik.transport.home.model.selectablelize
import unnamed.FleetViewModelLoadCoroutine
import unnamed.TransportApi
import unnamed.HomeRepositoryImpl
import javax.inject.Inject

/**
 * 车队 ViewModel
 */
@HiltViewModel
@OptIn(ExperimentalPagingApi::class)
class FleetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: HomeRepositoryImpl,
    internal val database: AppDatabase,
    val remoteMediator: FleetRemoteMediator,
) : HttpViewModel() {

    internal val repository: TransportApi = repository

    internal val selectedFleetId = MutableStateFlow<String?>(null)

    /**
     * A passed-in start coordinate wins; otherwise the cached MapLocation is used, and the value
     * stays null when neither exists.
     */
    internal val startLat: String? = savedStateHandle.get<String>("__KEY_FLEET_START_LAT")
        ?: AppConfig.getObject(MapLocation::class.java, "MapLocation")?.lat?.toString()
    internal val startLon: String? = savedStateHandle.get<String>("__KEY_FLEET_START_LON")
        ?: AppConfig.getObject(MapLocation::class.java, "MapLocation")?.lon?.toString()

    /**
     * Each fleet is wrapped with whether its id equals selectedFleetId, so changing the selection
     * re-flags the cached pages without a reload.
     */
    val fleetFlow = Pager(
        config = PagingConfig(pageSize = 20),
        remoteMediator = remoteMediator,
    ) { database.commonAddressDao().getFleets() }.flow.cachedIn(viewModelScope).combine(selectedFleetId) {
        pagingData, selectedId ->
        pagingData.map { fleet ->
            fleet.selectablelize(fleet.fleetName, fleet.id.toString() == selectedId)
        }
    }


    val searchKeyword = MutableStateFlow<String?>(null)
    /**
     * This is separate from selectedFleetId; only selectedFleetId drives the flags in fleetFlow.
     */
    val selectedFleet = MutableStateFlow<String?>(null)

    val selectedFleetState = selectedFleet.asStateFlow()
    val searchKeywordState = searchKeyword.asStateFlow()

    // 车队 (常用车队, FleetViewModelLoadCoroutine)
    val fleetList = MutableStateFlow<List<TransportType.Fleet>>(emptyList())

    val fleetListState = fleetList.asStateFlow()

    /**
     * A null keyword becomes an empty string, which every name contains, so all fleets pass.
     * Matching is case-sensitive. True while a common fleet matches.
     */
    val filteredFleetFlow = combine(
        fleetList,
        searchKeyword,
    ) { fleets, key ->
        fleets.filter { it.fleetName.contains(key ?: "") }.isNotEmpty()
    }

    init {
        selectedFleetId.value = savedStateHandle.get<String>("__KEY_SELECTED_FLEET_ID")

        // startLat goes to fleetType and startLon to sortOrder, and either may be null.
        remoteMediator.apply {
            fleetType = startLat
            sortOrder = startLon
        }

        // The common fleets are published once, so observers see the list empty until the call returns.
        viewModelScope.launch {
            FleetViewModelLoadCoroutine(this@FleetViewModel)
        }
    }
}
