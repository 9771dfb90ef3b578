/*
 * Serves the route manager screen with a paged route list and a removeRoute action. The list is
 * built lazily on first access. The outcome of each removal is posted to routeLiveData.
 * routeSelectionMode comes from the saved-state arguments and is false when absent.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import kotlinx.coroutines.launch
import unnamed.RouteListPagingSourceFactory
import unnamed.RouteRepository
import unnamed.RouteTicketPagingFlow

class RouteManagerViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: RouteRepository
) : HttpViewModel() {

    val routeLiveData = HttpLiveData<Any>()
    /**
     * lazy creates the Pager only once, and cachedIn shares its pages in viewModelScope.
     */
    val routePagingData by lazy {
        RouteTicketPagingFlow(
            Pager(
                config = PagingConfig(15),
                pagingSourceFactory = InvalidatingPagingSourceFactory(
                    InvalidatingPagingSourceFactory(RouteListPagingSourceFactory(repository))
                ),
            ).flow
        ).cachedIn(viewModelScope)
    }

    val routeSelectionMode = savedStateHandle.get<Boolean>("routeSelectionMode") ?: false

    /** Deletes one route; success is posted to routeLiveData, which reloads the list. */
    fun removeRoute(routeId: Long) {
        viewModelScope.launch {
            val result = repository.removeRoute(routeId)
            if (result.isSuccess) {
                // A success with null data still posts Unit, so observers still see a success.
                routeLiveData.postValue(result.data ?: Unit)
            } else {
                // A missing message becomes an empty string.
                routeLiveData.postError(HttpException(result.code, result.msg ?: ""))
            }
        }
    }
}
