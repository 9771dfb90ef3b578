/*
 * Holds the DriverTicket passed in the saved-state arguments and exposes it read-only as
 * ticketState. The value is null when no ticket was passed.
 */
package com.rennovik.transport.mine.vm

import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.mine.model.DriverTicket
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 司机详情页面的ViewModel
 */
class DriverDetailViewModel(
    savedStateHandle: SavedStateHandle
) : HttpViewModel() {
    
    /**
     * Only init writes this value.
     */
    private val ticketStateFlow = MutableStateFlow<DriverTicket?>(null)
    
    val ticketState = ticketStateFlow.asStateFlow()

    
    init {
        // 从参数中获取司机信息
        ticketStateFlow.value = savedStateHandle.get<DriverTicket>("DriverTicket")
    }
}
