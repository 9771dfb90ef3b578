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
import unnamed.MessageCleaner

@HiltViewModel
class SysMessageListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, private val repository: MessageCleaner
) : HttpViewModel() {

    /**
     * Lazily built once; cachedIn shares the loaded pages across collectors for the view model's
     * lifetime. The invalidating factory wraps the source factory so invalidate() triggers a fresh
     * load from page 1.
     */
    val pagingFlow by lazy {
        Pager(
            PagingConfig(pageSize = 10), null,
            InvalidatingPagingSourceFactory(repository.sysMessagePagingSourceFactory())
        ).flow
            .cachedIn(viewModelScope)
    }
}
