/*
 * Holds the joint transport order being paid for, taken from saved state under "order", and
 * exposes it and its price as state flows. The init block starts a collector that copies each new
 * order's price detail into priceState for as long as viewModelScope lives. Pay type and ticket
 * edits replace the order through atomic copies, and any edit that changes the order makes the
 * collector run again. fetchOrderPrice reports its outcome both through httpStatusFlow and as a
 * Result. createOrder hands the current order to SaveOrderTask.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.home.model.JointOrderPayUiModel
import com.rennovik.transport.home.model.OrderPayType
import com.rennovik.transport.home.model.OrderPriceDetailUiModel
import com.rennovik.transport.home.model.OrderPriceDetailVo
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.HomeRepositoryImpl
import unnamed.OrderPayTypeFlow
import unnamed.PaymentProcessor
import unnamed.SaveOrderTask
import unnamed.TransportApi

/**
 * 联合运输支付页面VM
 */
class JointOrderPayViewModel(savedState: SavedStateHandle, orderRepository: HomeRepositoryImpl) : HttpViewModel() {
    lateinit var pendingTask: Job

    /**
     * Set by the view model factory; starts the paying screen of an order paid online.
     */
    lateinit var payProcessor: PaymentProcessor

    /**
     * Held under the TransportApi type, so fetchOrderPrice calls reach the repository through that
     * type.
     */
    val orderRepository: TransportApi = orderRepository

    /**
     * Null when saved state has no "order" entry; the update methods then do nothing, and
     * createOrder returns at once.
     */
    val orderState = MutableStateFlow(savedState.get<JointOrderPayUiModel>("order"))
    val orderLiveData = orderState.asStateFlow()

    /**
     * 价格状态流
     */
    private val priceDetailFlow = orderState.filterNotNull().distinctUntilChanged().map { it.orderPriceDetail }

    /**
     * 价格数据源
     */
    val priceState = MutableStateFlow<OrderPriceDetailUiModel?>(null)
    val priceLiveData = priceState.asStateFlow()

    /**
     * 支付结果数据源
     */
    val payResultState = MutableStateFlow<Unit?>(null)
    val payResultLiveData = payResultState.asStateFlow()

    /**
     * The pay types the order offers, one list for each order state.
     */
    val payTypes = OrderPayTypeFlow(orderState.filterNotNull())

    /**
     * Number of the saved order; null until the save succeeds.
     */
    val orderSnFlow = MutableStateFlow<String?>(null)

    init {
        // priceDetailFlow skips null orders and orders equal to the previous one.
        viewModelScope.launch { priceDetailFlow.observeOrder() }
    }

    /**
     * Sets COMPLETE and returns the data on success with data, or sets ERROR and returns an
     * HttpException with the code and message (empty if null) on failure. On success with null
     * data it changes no status and returns an IllegalStateException.
     */
    suspend fun fetchOrderPrice(cost: Double, costAuthorizeNo: Boolean): Result<OrderPriceDetailVo> {
        orderRepository.checkPrice(cost)
        val result: HttpResult<OrderPriceDetailVo> = orderRepository.fetchPriceDetail(cost, costAuthorizeNo)
        if (result.isSuccess && result.data != null) {
            // A cancelled caller does not overwrite httpStatusFlow.
            if (coroutineContext.isActive) {
                httpStatusFlow.value = HttpStatus.COMPLETE
            }
        }
        if (!result.isSuccess) {
            val error = HttpStatus.ERROR(HttpException(result.code, result.msg.orEmpty()))
            if (coroutineContext.isActive) {
                httpStatusFlow.value = error
            }
        }
        if (result.isSuccess && result.data != null) {
            return Result.success(result.data as OrderPriceDetailVo)
        }
        if (!result.isSuccess) {
            return Result.failure(HttpException(result.code, result.msg.orEmpty()))
        }
        // Reached only when the call succeeded but carried no data.
        return Result.failure(IllegalStateException())
    }

    fun updatePayType(payType: OrderPayType) {
        orderState.update { it?.copy(payType = payType) }
    }

    /**
     * Does nothing while the order is null.
     */
    fun updateWithTicket(withTicket: Boolean) {
        orderState.update { it?.copy(withTicket = withTicket) }
    }

    /**
     * Saves the order; the saved order's number then reaches orderSnFlow.
     */
    fun createOrder() {
        val order = orderState.value ?: return
        // Uses the order as it was when createOrder was called; later edits replace orderState's
        // value, not this reference.
        viewModelScope.launch { SaveOrderTask(order) }
    }

    /**
     * The price shown is the latest price detail of the order.
     */
    private suspend fun Flow<OrderPriceDetailUiModel?>.observeOrder() {
        // Never returns while the flow is active. priceState is a StateFlow, so a new order with
        // the same price detail, as after updateWithTicket, does not notify collectors again.
        collect { priceState.value = it }
    }

}
