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
import unnamed.HomeRepository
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
    private val database: AppDatabase,
    private val remoteMediator: FleetRemoteMediator,
) : HttpViewModel() {

    private val repository: HomeRepository = repository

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
     * Each fleet is paired with whether its id equals selectedFleetId, so changing the selection
     * re-flags the cached pages without a reload.
     */
    val fleetFlow = Pager(
        config = PagingConfig(pageSize = 20),
        remoteMediator = remoteMediator,
    ) { database.commonAddressDao().getFleets() }.flow.cachedIn(viewModelScope).combine(selectedFleetId) {
        pagingData, selectedId ->
        pagingData.map { fleet ->
            fleet to (fleet.id == selectedId)
        }
    }


    val searchKeyword = MutableStateFlow<String?>(null)
    /**
     * This is separate from selectedFleetId; only selectedFleetId drives the flags in fleetFlow.
     */
    val selectedFleet = MutableStateFlow<String?>(null)

    val selectedFleetState = selectedFleet.asStateFlow()
    val searchKeywordState = searchKeyword.asStateFlow()

    // 车队
    private val _fleets = MutableStateFlow<List<FleetSimpleOutDTO>>(emptyList())

    val fleetList = _fleets.asStateFlow()

    /**
     * A null keyword becomes an empty string, which every name contains, so all fleets pass.
     * Matching is case-sensitive.
     */
    val filteredFleetFlow = combine(
        fleetList,
        searchKeyword,
    ) { fleets, key ->
        fleets.filter { it.fleetName.contains(key ?: "") }
    }

    init {
        selectedFleetId.value = savedStateHandle.get<String>("__KEY_SELECTED_FLEET_ID")

        // startLat goes to fleetType and startLon to sortOrder, and either may be null.
        remoteMediator.apply {
            fleetType = startLat
            sortOrder = startLon
        }

        // Personal fleets come first, then public ones. A call with null data is skipped, and
        // duplicates across the two lists are kept.
        viewModelScope.launch {
            val finalList = mutableListOf<FleetSimpleOutDTO>()
            repository.getCachedClientPersonalFleets().data?.let {
                finalList.addAll(it)
            }
            repository.getCachedPublicFleetList().data?.let {
                finalList.addAll(it)
            }
            // The list is published once, so observers see it empty until both calls return, never
            // half-filled.
            _fleets.value = finalList
        }
    }
}
