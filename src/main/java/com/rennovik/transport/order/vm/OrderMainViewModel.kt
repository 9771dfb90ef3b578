package com.rennovik.transport.order.vm

import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.net.http.HttpViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.OrderRepository

class OrderMainViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: OrderRepository
) : HttpViewModel() {

    /**
     * Untyped state, null until set; exposed read-only as mainState.
     */
    private val mainFlow = MutableStateFlow<Any?>(null)

    val mainState = mainFlow.asStateFlow()

}
