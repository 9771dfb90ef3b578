package com.rennovik.transport.order.vm

import com.rennovik.core.net.http.HttpViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.order.model.PaymentBean
import com.rennovik.transport.order.model.PaymentBeanOld
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.FetchPaymentAction
import unnamed.OrderRepository
import unnamed.PaymentProcessor

class PaymentDetailViewModel(
    internal val repository: OrderRepository
) : HttpViewModel() {

    /**
     * Payment and refund states are kept separately, both null at start.
     */
    internal val payFlow = MutableStateFlow<PaymentBean?>(null)

    val payState = payFlow.asStateFlow().filterNotNull()

    /**
     * Assigned by the view model factory after construction.
     */
    lateinit var payProcessor: PaymentProcessor

    internal val refundFlow = MutableStateFlow<PaymentBeanOld?>(null)

    val refundState = refundFlow.asStateFlow()

    /**
     * Loads the price items of an order (the older payment detail) into refundState.
     */
    fun getPaymentDetailOld(orderSn: String) {
        viewModelScope.launch {
            httpStatusFlow.value = HttpStatus.LOADING()
            val result = repository.getPaymentDetailOld(orderSn)
            if (result.isSuccess) {
                refundFlow.value = result.data
                httpStatusFlow.value = HttpStatus.COMPLETE
            }
            if (!result.isSuccess) {
                httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
            }
        }
    }

    /**
     * Loads the paid and unpaid bills of an order into payState.
     */
    fun loadPaymentDetail(orderSn: String) {
        viewModelScope.launch { FetchPaymentAction(this@PaymentDetailViewModel, orderSn).invoke() }
    }

    /**
     * Confirms the bill of an order; success runs only when the server accepts it.
     */
    fun modifyOrderStatus(orderSn: String, success: () -> Unit) {
        viewModelScope.launch {
            httpStatusFlow.value = HttpStatus.LOADING()
            val result = repository.modifyOrderStatus(orderSn)
            if (result.isSuccess) {
                httpStatusFlow.value = HttpStatus.COMPLETE
                success()
            } else {
                httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
            }
        }
    }
}
