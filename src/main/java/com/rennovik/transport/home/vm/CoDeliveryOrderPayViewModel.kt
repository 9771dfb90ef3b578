package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.CoDeliveryOrderPayUiModel
import com.rennovik.transport.home.model.OrderPayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.HomeRepositoryImpl
import unnamed.OrderPayTypeFlow2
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
    /** The pay types the order allows (OrderPayTypeFlow2); PayTypesLoader selects the first. */
    val listFlow: Flow<List<OrderPayType>> = OrderPayTypeFlow2(orderState.filterNotNull())

    val payResultState = MutableStateFlow<OrderPayUiModel?>(null)
    val payResultFlow = payResultState.asStateFlow()
    val payUiState = MutableStateFlow<OrderPayUiModel?>(null)
    val payUiFlow = payUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Forwards every result from the processor, replacing the previous one.
            payProcessor.payResult.collect { payResultState.value = it }
        }
        viewModelScope.launch {
            // Every order change, including a pay type selection, queries the pay info again. A
            // newer order cancels the pending query.
            orderState.filterNotNull().collectLatest { order ->
                payUiState.value = repository.queryOrderPayInfo(order)
            }
        }
    }

    /**
     * Does nothing when no order was passed in.
     */
    fun selectPayType(payType: OrderPayType) = orderState.update {
        it?.copy(payType = payType)
    }
}
