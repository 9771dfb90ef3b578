package com.rennovik.transport.order.vm

import com.rennovik.core.net.http.HttpViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.order.model.PaymentBeanOld
import kotlinx.coroutines.launch
import unnamed.OrderRepository
import unnamed.PaymentProcessor

class PaymentDetailViewModel(
    internal val repository: OrderRepository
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

    private val refundFlow = MutableStateFlow<PaymentBeanOld?>(null)

    val refundState = refundFlow.asStateFlow()

    /**
     * Loads the price items of an order (the older payment detail) into refundState.
     */
    fun getPaymentDetailOld(orderSn: String) {
        viewModelScope.launch {
            httpStatusFlow.value = HttpStatus.LOADING()
            val result = repository.getPaymentDetailOld(orderSn)
            if (result.isSuccess && result.data != null) {
                refundFlow.value = result.data
                httpStatusFlow.value = HttpStatus.COMPLETE
            }
            if (!result.isSuccess) {
                httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
            }
        }
    }

}
