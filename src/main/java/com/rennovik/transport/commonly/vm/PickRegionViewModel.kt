/*
 * Holds the three levels of a region picker (provinces, cities and regions) as MutableLiveData,
 * with read-only LiveData views over the same objects. Loading and key search are handed to helper
 * functions that run inside viewModelScope coroutines.
 */
package com.rennovik.transport.commonly.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.commonly.model.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.PickRegionListLoader
import unnamed.RegionRepository
import unnamed.loadCommonRegion
import unnamed.matchRegions

class PickRegionViewModel(savedStateHandle: SavedStateHandle, val repository: RegionRepository) :
    HttpViewModel() {

    val provinceList = MutableLiveData<List<Region>?>()
    val cityList = MutableLiveData<List<Region>?>()
    val regionList = MutableLiveData<List<Region>?>()

    val provinceData: LiveData<List<Region>?> = provinceList
    val cityData: LiveData<List<Region>?> = cityList
    val regionData: LiveData<List<Region>?> = regionList

    /**
     * Falls back to 1 when the saved state has no "regionType" entry, so this value is never null.
     */
    val regionType: Int = savedStateHandle["regionType"] ?: 1

    /** Loads the provinces with their cities and regions, then the common regions. */
    fun loadAllRegions() {
        viewModelScope.launch {
            // Both steps run in order in the same coroutine, so loadCommonRegion starts only after
            // load returns.
            PickRegionListLoader(this@PickRegionViewModel).load()
            loadCommonRegion()
        }
    }

    /** Searches the loaded provinces for the key; the matches are posted to [cityList]. */
    fun loadRegionsByKey(key: String) {
        // Runs on Dispatchers.Default, off the main thread, so LiveData there must be updated with
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.Default) { matchRegions(key) }
    }
}
