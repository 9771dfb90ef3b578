/*
 * Forwards each Baidu POI search result into the view model's addressResultState by emitting it
 * from a coroutine in viewModelScope.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.search.poi.PoiResult
import kotlinx.coroutines.launch

class PoiSearchCallback(private val model: AddressSearchViewModel) : (PoiResult) -> Unit {
    override fun invoke(result: PoiResult) {
        model.viewModelScope.launch {
            model.addressResultState.emit(result)
        }
    }
}
