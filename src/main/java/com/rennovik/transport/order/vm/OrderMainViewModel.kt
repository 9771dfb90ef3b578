/*
 * Exposes an untyped state, null at start, and starts receiveCount against itself when asked.
 */
package com.rennovik.transport.order.vm

import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.net.http.HttpViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.OrderRepository
import unnamed.receiveCount

class OrderMainViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: OrderRepository
) : HttpViewModel() {

    internal val mainFlow = MutableStateFlow<Any?>(null)

    val mainState = mainFlow.asStateFlow()

    /**
     * Loads the count of orders received (the badge on the receive tab) into mainState.
     */
    fun getUnreadMsgCount() {
        // Each call launches a new coroutine in viewModelScope; calls can overlap, and all of them
        // stop when the view model is cleared.
        viewModelScope.launch { receiveCount(this@OrderMainViewModel) }
    }

}
