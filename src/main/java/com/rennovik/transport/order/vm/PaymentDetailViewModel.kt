package com.rennovik.transport.order.vm

import com.rennovik.core.net.http.HttpViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.OrderRepository
import unnamed.PaymentProcessor

class PaymentDetailViewModel(
    private val repository: OrderRepository
) : HttpViewModel() {

    /**
     * Payment and refund states are kept separately, both untyped and null at start.
     */
    private val payFlow = MutableStateFlow<Any?>(null)

    val payState = payFlow.asStateFlow()

    /**
     * Null until assigned from outside.
     */
    var paymentDetail: PaymentProcessor? = null

    private val refundFlow = MutableStateFlow<Any?>(null)

    val refundState = refundFlow.asStateFlow()

}
