/*
 * Holds the refund detail of an order, null until loaded, and hands loading and repeat-refund
 * requests to helper objects that receive this view model.
 */
package com.rennovik.transport.order.vm

import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.net.http.HttpViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import com.rennovik.transport.order.model.RefundDetailBean
import kotlinx.coroutines.launch
import unnamed.OrderRepository
import unnamed.RefundDetailLoader
import unnamed.RepeatRefundCoroutine

class RefundDetailViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: OrderRepository
) : HttpViewModel() {

    /**
     * Writable inside the module; refundState is its read-only view.
     */
    internal val refundFlow = MutableStateFlow<RefundDetailBean?>(null)

    val refundState = refundFlow.asStateFlow()

    fun loadRefundDetail(orderSn: String) {
        // Each call starts a new coroutine in viewModelScope, which is cancelled when the view
        // model is cleared.
        viewModelScope.launch { RefundDetailLoader(this@RefundDetailViewModel, orderSn).load() }
    }

    /** Asks for the refund again after a failed one; the detail then reloads. */
    fun applyRefund(orderSn: String) {
        viewModelScope.launch { RepeatRefundCoroutine(this@RefundDetailViewModel, orderSn).run() }
    }

}
