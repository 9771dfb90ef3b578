/*
 * Holds the state of the less-than-truckload search screen: a start and end area pair in a
 * StateFlow, and a paged result list that is rebuilt whenever requestChannel emits. On each
 * emission, flatMapLatest cancels the previous Pager and builds a new one whose source factory
 * receives this view model. The pages are then mapped to item UI states and cached in
 * viewModelScope. Init emits the first request and runs the area loader in a separate coroutine.
 * getAreaOptionPickerData turns an area code into three default indices for a cascading province,
 * city and area picker.
 */
package com.rennovik.transport.home.vm

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.LessThanTruckloadItemUiState
import com.rennovik.transport.home.model.LessThanTruckloadUiState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AreaOptionPickerData
import unnamed.GetAreaOptionPickerDataUseCase
import unnamed.LessThanTruckloadAreaLoader
import unnamed.getCityCode
import unnamed.LessThanTruckloadPagingSourceFactory
import unnamed.PickerConfig
import unnamed.TransportApi
import unnamed.search

@OptIn(ExperimentalCoroutinesApi::class)
class LessThanTruckloadViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: TransportApi,
    private val areaDataSource: GetAreaOptionPickerDataUseCase,
    internal val pickerConfig: PickerConfig
) : HttpViewModel() {
    /**
     * Read once from the navigation arguments; when the argument is absent it is false.
     */
    val resultAddress = savedStateHandle.get<Boolean>("resultAddress") ?: false

    /**
     * Both the start and the end area start as null.
     */
    val uiStateFlow = MutableStateFlow(LessThanTruckloadUiState(null, null))
    val uiState: StateFlow<LessThanTruckloadUiState> = uiStateFlow.asStateFlow()

    /**
     * Carries no data; each Unit it emits only signals that paging must restart.
     */
    internal val requestChannel = MutableSharedFlow<Unit>()
    val pagingData: Flow<PagingData<LessThanTruckloadItemUiState>>

    init {
        // every request restarts paging from a fresh source
        pagingData = requestChannel.flatMapLatest {
            // Loads pages of 15 items with a first load of 10, and asks for the next page when two
            // items remain before the edge of the loaded data.
            Pager(
                PagingConfig(15, prefetchDistance = 2, initialLoadSize = 10),
                pagingSourceFactory = LessThanTruckloadPagingSourceFactory(this))
                .flow
        }.map { data ->
            data.map { LessThanTruckloadItemUiState(it) }
        }.cachedIn(viewModelScope)

        viewModelScope.launch {
            requestChannel.emit(Unit)
        }
        // The start area begins at the current location.
        viewModelScope.launch {
            LessThanTruckloadAreaLoader(this@LessThanTruckloadViewModel)
        }
    }

    /**
     * MutableStateFlow.update retries block on concurrent writes, so two simultaneous changes
     * cannot overwrite each other.
     */
    fun update(block: LessThanTruckloadUiState.() -> LessThanTruckloadUiState) = uiStateFlow.update(block)

    /**
     * Swaps both areas in one atomic update; null areas are swapped as well.
     */
    fun flipStartAddressWithEndAddress() = uiStateFlow.update { it.copy(startArea = it.endArea, endArea = it.startArea) }

    /** Restarts paging with the current start and end areas. */
    fun searchLessThanTruckload() {
        viewModelScope.launch { search(this@LessThanTruckloadViewModel) }
    }

    suspend fun getAreaOptionPickerData(areaCode: String?): AreaOptionPickerData? {
        val data = areaDataSource() ?: return null
        if (areaCode == null) return data
        // only a six-digit area code yields a province code
        val pCode = if (areaCode.length == 6) areaCode.removeRange(2, 6) else null ?: return data
        val cCode = getCityCode(areaCode) ?: return data
        // indexOfFirst gives -1 for an unknown code, and this is coerced to 0 so the picker opens
        // on the first province.
        val sp = data.optionsProvince.indexOfFirst { it.code == pCode }.coerceAtLeast(0)
        // a missing city or area list falls back to index 0
        val sc = data.optionsCity.getOrNull(sp)?.indexOfFirst { it.code == cCode }?.coerceAtLeast(0) ?: 0
        // Searches the area list of the chosen province and city; for example, sp = 1 and sc = 2
        // search optionsArea[1][2].
        val sa = data.optionsArea.getOrNull(sp)?.getOrNull(sc)?.indexOfFirst { it.code == areaCode }?.coerceAtLeast(0) ?: 0
        Log.d("XTQ", "getAreaOptionPickerData: areaCode = $areaCode pCode = $pCode cCode = $cCode sp = $sp sc = $sc sa = $sa")
        // Returns a copy carrying the three indices; a null code or a failed province or city
        // lookup returns earlier with the data unchanged.
        return data.copy(defaultOptionIndex1 = sp, defaultOptionIndex2 = sc, defaultOptionIndex3 = sa)
    }
}
