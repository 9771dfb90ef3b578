/*
 * Provides the system message list through a cached paging flow and, when the screen opens, marks
 * the system messages read. It is laid out like the order message list, but it uses the system
 * message source factory and a separate cleanup call.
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
import unnamed.cleanMessageOnce

@HiltViewModel
class SysMessageListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, val repository: MessageCleaner
) : HttpViewModel() {

    /**
     * Built on first access; cachedIn keeps the pages across configuration changes while
     * viewModelScope is alive.
     */
    val pagingFlow by lazy {
        Pager(
            PagingConfig(pageSize = 10), null,
            InvalidatingPagingSourceFactory(repository.sysMessagePagingSourceFactory())
        ).flow
            .cachedIn(viewModelScope)
    }

    /** Opening the list marks the system messages read (the list itself loads through [pagingFlow]). */
    fun fetchListData() {
        // Runs cleanMessageOnce, which is a top-level call and not a repository method.
        viewModelScope.launch { cleanMessageOnce() }
    }
}
