/*
 * Backs the driver list screen with three things: a paged driver flow, a stored history list
 * mirrored into a StateFlow, and clear and remove actions reported through actionResult. The
 * keyword is read only when the pager creates a new DriverPagingSource, so a new value takes
 * effect on the next refresh. Each paged driver is mapped with Checks.toDriverTicket, and the flow
 * is cached in the view model scope. History is read at start-up and again after each clear.
 */
package com.rennovik.transport.mine.vm

import unnamed.removeDriverJob
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.mine.EnumHttpResult
import com.rennovik.transport.mine.model.DriverTicket
import com.rennovik.transport.mine.paging.DriverPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Checks
import unnamed.FavoritesDriverRepository
import unnamed.HttpProcessor

/**
 * 司机列表页面的ViewModel
 */
class DriverListViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: FavoritesDriverRepository,
    httpProcessor: HttpProcessor
) : HttpViewModel() {
    
    // 搜索关键词
    var keyword: String? = null
    
    // Paging数据流（使用 PagingData 映射方式）
    val pagedDrivers: Flow<PagingData<DriverTicket>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { DriverPagingSource(1, keyword, httpProcessor) }
    ).flow.map { pagingData -> pagingData.map { Checks.toDriverTicket(it) } }.cachedIn(viewModelScope)
    
    // 操作结果
    val actionResult = HttpLiveData<Any>()
    
    // 历史数据状态
    private val historyFlow = MutableStateFlow<List<DriverTicket>>(emptyList())
    /**
     * Starts empty until the first sync in init finishes.
     */
    val historyState = historyFlow.asStateFlow()
    
    // 选择模式
    val selectionMode = savedStateHandle.get<Boolean>("selectionMode") ?: false

    init {
        syncHistoryList()
    }
    
    /**
     * 同步历史数据
     */
    fun syncHistoryList() {
        viewModelScope.launch {
            // The repository read runs on the IO dispatcher, and the StateFlow is then set back on
            // the launching dispatcher.
            val list = withContext(Dispatchers.IO) {
                repository.getHistoryDrivers()
            }
            historyFlow.value = list
        }
    }

    /**
     * Unlike syncHistoryList, this reads on the caller's thread and leaves historyState unchanged.
     */
    fun getHistoryFavoriteDriverList(): List<DriverTicket> = repository.getHistoryDrivers()

    /** Empties the stored history; the clear is reported as DELETE_HISTORY_FAVORITE_DRIVER_LIST_SUCCESS. */
    fun clearHistoryFavoriteDriverList() {
        // The clear runs on the caller's thread, but the sync after it is asynchronous.
        // historyState may still show the old entries when the success value is posted.
        repository.clearHistoryDrivers()
        syncHistoryList()
        actionResult.postValue(EnumHttpResult.DELETE_HISTORY_FAVORITE_DRIVER_LIST_SUCCESS)
    }

    /** Removes the driver with this contact id from the list (resource/contact/owner/delete). */
    fun removeDriverFromList(contactId: Long) {
        actionResult.postLoading()
        // As in the black list, only loading is posted here. removeDriverJob receives this view
        // model and the contact id.
        viewModelScope.launch { removeDriverJob(this@DriverListViewModel, contactId) }
    }
}
