package com.rennovik.transport.order.vm

import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.net.http.HttpViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.OrderRepository

class RefundDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: OrderRepository
) : HttpViewModel() {

    /**
     * Untyped refund state, null at start; callers read it only through refundState.
     */
    private val refundFlow = MutableStateFlow<Any?>(null)

    val refundState = refundFlow.asStateFlow()

}
