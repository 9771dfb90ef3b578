package com.rennovik.transport.mine.vm

import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import unnamed.FavoritesDriverRepository

/**
 * 添加司机页面的ViewModel
 */
class AddDriverViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: FavoritesDriverRepository
) : HttpViewModel() {
    
    /**
     * Boolean result of adding a driver, delivered to the page as HttpLiveData.
     */
    val addResult = HttpLiveData<Boolean>()
}
