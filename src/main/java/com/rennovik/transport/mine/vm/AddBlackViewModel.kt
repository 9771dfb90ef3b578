package com.rennovik.transport.mine.vm

import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import unnamed.FavoritesDriverRepository

class AddBlackViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: FavoritesDriverRepository
) : HttpViewModel() {
    
    /**
     * Carries the add request's Boolean result to the page through HttpLiveData.
     */
    val addResult = HttpLiveData<Boolean>()
}
