/*
 * Exposes a paged list of drivers for the black list screen and a remove action whose outcome goes
 * through actionResult. The pager is built lazily on first access to pagedList. Each page's items
 * are mapped with BlackListItemLambda, and the flow is cached in the view model scope so
 * collectors share the loaded pages while this view model lives.
 */
package com.rennovik.transport.mine.vm

import kotlinx.coroutines.launch
import unnamed.removeDriverCoroutine
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import unnamed.FavoritesDriverRepository
import unnamed.HttpProcessor
import androidx.paging.map
import kotlinx.coroutines.flow.map

class BlackListViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: FavoritesDriverRepository,
    httpProcessor: HttpProcessor
) : HttpViewModel() {

    /**
     * Defaults to false when the screen passes no selectionMode argument.
     */
    val selectionMode = savedStateHandle.get<Boolean>("selectionMode") ?: false

    val pagedList by lazy {
        // Each page request asks for 15 items.
        val config = PagingConfig(pageSize = 15)
        val sourceProvider = DriverPagingSourceProvider(httpProcessor)
        val flowFactory = InvalidatingPagingSourceFactory(sourceProvider)
        val hotPager = InvalidatingPagingSourceFactory(flowFactory)
        val flow = Pager(config = config, pagingSourceFactory = hotPager).flow
        flow.map { page -> page.map(BlackListItemLambda()) }
            .cachedIn(viewModelScope)
    }
    val actionResult = HttpLiveData<Any>()

    /** Removes the driver with this contact id from the list (resource/contact/owner/delete). */
    fun removeDriverFromList(contactId: Long) {
        // Nothing here posts the final result. removeDriverCoroutine receives this view model and
        // the contact id.
        actionResult.postLoading()
        viewModelScope.launch { removeDriverCoroutine(this@BlackListViewModel, contactId) }
    }
}
