package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import unnamed.HomeRepositoryImpl
import unnamed.PagerWrapper
import unnamed.TransportApi

class CoDeliveryAddressBookViewModel(
    savedStateHandle: SavedStateHandle,
    repositoryImpl: HomeRepositoryImpl
) : HttpViewModel() {
    val repository: TransportApi = repositoryImpl
    /**
     * Defaults to false when the key is absent.
     */
    val needAddressResult = savedStateHandle.get<Boolean>(KEY_NEED_ADDRESS_RESULT) ?: false
    val _addressResultState = MutableStateFlow<AddressBookItemUiModel?>(null)
    val addressResultFlow = _addressResultState.asStateFlow()

    private val _needAddressState = MutableStateFlow(false)
    val needAddressFlow = _needAddressState.asStateFlow()

    private val _confirmState = MutableStateFlow<Boolean?>(null)

    val addressPager = PagerWrapper<Int, CoDeliveryAddressBookItemBean>(
        PagingConfig(pageSize = 20),
        InvalidatingPagingSourceFactory { CoDeliveryAddressBookPagingSource(repository) }
    )

    /**
     * cachedIn comes before the combines, so toggling needAddress or confirm re-maps the cached
     * pages without loading them again from the paging source.
     */
    val pagedAddressFlow =
        addressPager.flow.map { pagingData ->
            pagingData.map { AddressBookItemUiModel(data = it) }
        }
            .cachedIn(viewModelScope)
            .combine(_needAddressState) { paging, needAddress -> paging.map { it.copy(needAddress = needAddress) } }
            .combine(_confirmState) { paging, confirm ->
                paging.map {
                    // In need-address mode, the selection follows the confirm flag, and null
                    // counts as unselected. Otherwise the item keeps its own selected value.
                    it.copy(
                        selected = if (it.needAddress) confirm == true else it.data.selected
                    )
                }
            }

    companion object {
        const val KEY_NEED_ADDRESS_RESULT = "__KEY_NEED_ADDRESS_RESULT"
    }
}
