/*
 * Provides the order message list as a cached paging flow and marks those messages read when the
 * list opens. The flow gets its pages from the repository's order message source factory.
 */
package com.rennovik.transport.message.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.rennovik.core.net.http.HttpViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.MessageCleaner

@HiltViewModel
class OrderMessageListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, val repository: MessageCleaner
) : HttpViewModel() {

    /**
     * Lazy, so the Pager is built on first access; cachedIn keeps the loaded pages for as long as
     * viewModelScope lives, and a configuration change does not reload them.
     */
    val pagingFlow by lazy {
        Pager(
            PagingConfig(pageSize = 10), null,
            InvalidatingPagingSourceFactory(repository.orderMessagePagingSourceFactory())
        ).flow
            .cachedIn(viewModelScope)
    }

    /** Opening the list marks the order messages read (the list itself loads through [pagingFlow]). */
    fun fetchListData() {
        // The argument 2 is passed to the repository's cleanMessage as it stands.
        viewModelScope.launch { repository.cleanMessage(2) }
    }
}
