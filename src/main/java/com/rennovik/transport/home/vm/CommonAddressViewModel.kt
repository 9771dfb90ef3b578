/*
 * Pages common addresses from the local database, which the remote mediator keeps filled, and
 * filters each page by the current search keyword. The pager flow is cached in viewModelScope
 * before it is combined with searchKeyword, so a new keyword filters the cached pages again
 * without reloading them.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.paging.CommonAddressRemoteMediator
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

/**
 * 常用地址 ViewModel
 */
@HiltViewModel
@OptIn(ExperimentalPagingApi::class)
class CommonAddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mediator: CommonAddressRemoteMediator,
    database: AppDatabase,
) : HttpViewModel() {

    private val database: AppDatabase = database

    /**
     * Null passes every address, and an empty string does the same because every string contains
     * it.
     */
    val searchKeyword = MutableStateFlow<String?>(null)

    val commonAddressFlow = Pager(
        config = PagingConfig(pageSize = 20),
        remoteMediator = mediator,
        pagingSourceFactory = { database.commonAddressDao().getCommonAddresses() },
    ).flow.cachedIn(viewModelScope)
        .combine(searchKeyword) { pagingData, keyword ->
            pagingData.filter {
                // No keyword means every address matches
                if (null == keyword) return@filter true
                // Case-sensitive substring match on any of the four fields: keyword "138" keeps an
                // address whose phone contains it even when its address text does not.
                listOf(it.address, it.addressDetail, it.contacts, it.contactsPhone).any {
                    it.contains(keyword)
                }
            }
        }
}
