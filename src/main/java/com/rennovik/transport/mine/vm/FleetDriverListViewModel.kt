/*
 * Exposes a paged flow of the drivers in one fleet. The fleet id is read from saved state, and
 * pages are loaded ten items at a time.
 */
package com.rennovik.transport.mine.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.rennovik.core.net.http.HttpViewModel
import unnamed.FleetPagingSourceProvider
import unnamed.HttpProcessorHolder

class FleetDriverListViewModel(
    savedStateHandle: SavedStateHandle,
    val holder: HttpProcessorHolder
) : HttpViewModel() {

    /**
     * This is null when the saved state has no "fleetId" entry, and it is passed to the provider
     * unchanged.
     */
    val fleetId: Long? = savedStateHandle.get<Long>("fleetId")

    /**
     * The Pager is built lazily on first access; cachedIn keeps loaded pages in viewModelScope so
     * new collectors reuse them.
     */
    val drivers by lazy {
        val config = PagingConfig(pageSize = 10)
        val sourceProvider = FleetPagingSourceProvider(
            fleetId = fleetId,
            holder = holder
        )
        // Wrapping the provider lets invalidate() discard the current sources, so the next load
        // builds fresh ones.
        val pagingSourceFactory = InvalidatingPagingSourceFactory(sourceProvider)
        Pager(
            config = config,
            pagingSourceFactory = pagingSourceFactory
        ).flow.cachedIn(viewModelScope)
    }
}
