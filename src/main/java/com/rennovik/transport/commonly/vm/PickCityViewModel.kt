package com.rennovik.transport.commonly.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.commonly.model.City
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HttpProcessorWrapper
import unnamed.MmkvStore

class PickCityViewModel(savedStateHandle: SavedStateHandle, val repository: HttpProcessorWrapper) :
    HttpViewModel() {

    val cityType: Int? = savedStateHandle["cityType"]
    val historyCities: MutableLiveData<List<City>?> = MutableLiveData(listOf())

    /**
     * Returns at most three history cities, unique by cityName with the first occurrence kept, or
     * null when nothing is stored or the value is blank.
     */
    suspend fun queryHistoryCity(): List<City>? {
        return try {
            withContext(Dispatchers.IO) {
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
            // A stored value that fails to parse is treated like having no history, so callers
            // only ever see a list or null.
            null
        }
    }
}
