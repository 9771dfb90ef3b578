package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemBean
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.selectablelize
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import unnamed.AppUtils2
import unnamed.CreateAddressBookPagingSourceAction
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
    /** The search keyword; the paging source reads it when it is created. */
    val addressResultState = MutableStateFlow<String?>(null)
    val addressResultFlow = addressResultState.asStateFlow()

    /** Whether names, phones and addresses are shown masked (the sensitive switch). */
    val editMode = MutableStateFlow(false)
    val needAddressFlow = editMode.asStateFlow()

    val confirmState = MutableStateFlow<CoDeliveryAddressBookItemUiModel?>(null)

    val addressPager = PagerWrapper(PagingConfig(pageSize = 20), InvalidatingPagingSourceFactory(CreateAddressBookPagingSourceAction(this)))

    /**
     * cachedIn comes before the combines, so toggling the switch or the selection re-maps the
     * cached pages without loading them again from the paging source.
     */
    val pagedAddressFlow =
        addressPager.flow
            .cachedIn(viewModelScope)
            .combine(editMode) { paging, sensitive ->
                paging.map { AppUtils2.toUiModel(it as CoDeliveryAddressBookItemBean, sensitive) }
            }
            .combine(confirmState) { paging, confirm ->
                paging.map {
                    // In need-address mode, the picked item shows as selected.
                    it.selectablelize(it.addressName, needAddressResult && it.id == confirm?.id)
                }
            }

    companion object {
        const val KEY_NEED_ADDRESS_RESULT = "__KEY_NEED_ADDRESS_RESULT"
    }
}
