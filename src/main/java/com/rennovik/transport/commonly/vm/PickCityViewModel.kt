/*
 * Backs a city picker with LiveData for the full city list, search results and recent cities, each
 * filled by a coroutine in viewModelScope. Searching and loading history each launch a coroutine
 * that sets its LiveData when the work finishes, while locating returns a Result to the caller
 * instead. History is read from MmkvStore under the key "historyCity" as a Gson JSON array and
 * trimmed to three distinct city names. A missing value, a blank value or any read or parse
 * failure yields null rather than a list.
 */
package com.rennovik.transport.commonly.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.commonly.model.City
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CurrentLocationFetcher
import unnamed.HttpProcessorWrapper
import unnamed.MmkvStore
import unnamed.SaveHistoryCitySuspend
import unnamed.getCityList
import unnamed.searchCity

class PickCityViewModel(savedStateHandle: SavedStateHandle, val repository: HttpProcessorWrapper) :
    HttpViewModel() {

    /**
     * Null when the saved state has no "cityType" entry.
     */
    val cityType: Int? = savedStateHandle["cityType"]
    /**
     * Starts as an empty list, not null, so observers of citiesLP see an empty list before any
     * load.
     */
    val historyCities: MutableLiveData<List<City>?> = MutableLiveData(listOf())

    /** The full city list: getCityList stores the server's list in historyCities. */
    val citiesLP: LiveData<List<City>?> = historyCities
    val searchCitiesLP = MutableLiveData<List<City>>()
    val historyCityLP = MutableLiveData<List<City>?>()

    suspend fun updateCity() = getCityList()

    /**
     * A null search result becomes an empty list, so searchCity never sets null on searchCitiesLP.
     */
    suspend fun searchIO(text: String): List<City> = searchCity(this, text).orEmpty()

    fun searchCity(cityName: String) {
        // viewModelScope runs on the main dispatcher, so value can be set directly. Each call
        // launches its own search, and whichever finishes last sets the result.
        viewModelScope.launch { searchCitiesLP.value = searchIO(cityName) }
    }

    fun saveHistoryCity(city: City?) {
        // A null city is ignored and no coroutine is launched.
        city?.let { viewModelScope.launch { SaveHistoryCitySuspend(it)() } }
    }

    fun getHistoryCity() {
        viewModelScope.launch { historyCityLP.value = queryHistoryCity() }
    }

    /** The city of a fresh location fix; a failed fix or one without a city is a failure. */
    suspend fun locateCurrentCitySuspend(): Result<City> = runCatching {
        // checkNotNull throws IllegalStateException with "定位失败", and runCatching turns it into a
        // failed Result.
        val location = checkNotNull(CurrentLocationFetcher.getCurrentLocation()) { "定位失败" }
        // An empty city name is mapped to null by takeIf, so it fails with the same message as a
        // missing fix.
        City(checkNotNull(location.city?.takeIf(String::isNotEmpty)) { "定位失败" }, cityCode = location.cityCode)
    }

    suspend fun queryHistoryCity(): List<City>? {
        return try {
            // The store read and the JSON parse both run on Dispatchers.IO. The surrounding try
            // catches either failure, such as malformed JSON, and returns null.
            withContext(Dispatchers.IO) {
                // distinctBy keeps the first of each name. For example, Beijing, Shanghai,
                // Beijing, Shenzhen, Wuhan gives Beijing, Shanghai, Shenzhen.
                MmkvStore.getString("historyCity")
                    ?.takeIf(String::isNotBlank)
                    ?.let { json ->
                        // 先转成列表
                        Gson().fromJson<List<City>>(json, object : TypeToken<List<City>>() {}.type)
                            // 再进行去重
                            .distinctBy(City::cityName)
                            // 超过第三个的不要
                            .take(3)
                            .toList()
                    }
            }
        } catch (e: Exception) {
            null
        }
    }
}
