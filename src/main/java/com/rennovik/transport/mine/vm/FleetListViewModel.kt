/*
 * Exposes a paged flow of fleets that loads ten items per page and is cached in the view model's
 * scope across collectors.
 */
package com.rennovik.transport.mine.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.rennovik.core.net.http.HttpViewModel
import unnamed.FleetPagingSourceFactory
import unnamed.HttpProcessorHolder

class FleetListViewModel(
    savedStateHandle: SavedStateHandle,
    val holder: HttpProcessorHolder
) : HttpViewModel() {

    val fleets by lazy {
        val config = PagingConfig(pageSize = 10)
        val sourceProvider = FleetPagingSourceFactory(holder)
        // Wrapping the factory lets an invalidate() call drop the live sources, so a refresh
        // requests new ones.
        val pagingSourceFactory = InvalidatingPagingSourceFactory(sourceProvider)
        Pager(
            config = config,
            pagingSourceFactory = pagingSourceFactory
        ).flow.cachedIn(viewModelScope)
    }
}
