package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.CoDeliveryOrderPayUiModel
import com.rennovik.transport.home.model.OrderPayType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.HomeRepositoryImpl
import unnamed.OrderPayTaxLoader
import unnamed.CoDeliveryOrderPayTypeFlow
import unnamed.PaymentProcessor
import unnamed.TransportApi

class CoDeliveryOrderPayViewModel(
    savedStateHandle: SavedStateHandle,
    repositoryImpl: HomeRepositoryImpl,
    val payProcessor: PaymentProcessor
) : HttpViewModel() {
    val repository: TransportApi = repositoryImpl
    val orderState = MutableStateFlow(savedStateHandle.get<CoDeliveryOrderPayUiModel>("order"))
    val orderFlow = orderState.asStateFlow()
    /**
     * Emits nothing until an order exists, then emits the pay type only when it changes.
     */
    val orderPayFlow = orderState.filterNotNull().distinctUntilChangedBy { it.payType }.map { it.payType }

    /** The saved order's number (offline and pay-on-arrival orders), read by OrderPayObserver. */
    val payResultState = MutableStateFlow<String?>(null)
    val payResultFlow = payResultState.asStateFlow()
    /** Set once an online payment has been started; the screen then closes. */
    val payUiState = MutableStateFlow<Unit?>(null)
    val payUiFlow = payUiState.asStateFlow()

    /** The pay types the order offers. */
    val listFlow = CoDeliveryOrderPayTypeFlow(orderState.filterNotNull())

    init {
        viewModelScope.launch {
            // Every change of the offer or the ticket choice prices the order again.
            OrderPayTaxLoader(this@CoDeliveryOrderPayViewModel).load()
        }
    }

    /**
     * Does nothing when no order was passed in.
     */
    fun selectPayType(payType: OrderPayType) = orderState.update {
        it?.copy(payType = payType)
    }
}
