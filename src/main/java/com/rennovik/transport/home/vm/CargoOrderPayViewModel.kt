/*
 * Holds the state of an order payment screen: the order restored from saved state, the chosen pay
 * type, a price detail and one-shot signals, each exposed read-only through asStateFlow.
 * setPayType rewrites only the payType of the current order, and payTypeFlow and payTypes derive
 * from that same orderState, so they follow each change. fetchPriceDetail runs two requests in
 * order, a price check and then the detail fetch, reports each outcome on httpStatusFlow and
 * returns a Result the caller handles.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.CargoOrderPayUiModel
import com.rennovik.transport.home.model.OrderPayType
import com.rennovik.transport.home.model.OrderPriceDetailUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import unnamed.HomeRepositoryImpl
import unnamed.PayTypeFlow
import unnamed.PaymentProcessor
import unnamed.TransportApi
import unnamed.setLoading
import unnamed.OrderSaveRequestBuilder

class CargoOrderPayViewModel(
    savedStateHandle: SavedStateHandle,
    homeRepository: HomeRepositoryImpl
) : HttpViewModel() {
    internal val repository: TransportApi = homeRepository

    /**
     * Restored from the "order" key; when it is absent the state stays null and setPayType does
     * nothing.
     */
    @JvmField
    internal val orderState: MutableStateFlow<CargoOrderPayUiModel?> = MutableStateFlow(savedStateHandle["order"])
    @JvmField
    val orderLiveData = orderState.asStateFlow()
    /**
     * Null orders are dropped, and a value is emitted only when payType differs from the last one,
     * so a change to other fields of the order emits nothing here.
     */
    val payTypeFlow = orderState.filterNotNull().distinctUntilChangedBy { it.payType }.map { it.payType }
    internal val priceState: MutableStateFlow<OrderPriceDetailUiModel?> = MutableStateFlow(null)
    val priceLiveData = priceState.asStateFlow()

    /** The order number of the saved order (CargoOrderSaveCoroutine); the pay screen then moves on. */
    val orderSnState: MutableStateFlow<String?> = MutableStateFlow(null)

    /** Set once a payment has been started (saveAndPayOrder); the pay screen then closes. */
    internal val payTypeState: MutableStateFlow<Unit?> = MutableStateFlow(null)
    val payTypeLiveData = payTypeState.asStateFlow()

    /** The pay types the order allows (PayTypeFlow); CargoOrderPayInitContinuation selects the first. */
    val payTypes: Flow<List<OrderPayType>> = PayTypeFlow(orderState.filterNotNull())

    /** Phone numbers typed on the pay screen for pay on arrival; the save request has no field for them. */
    val senderPhoneNumber: MutableStateFlow<String?> = MutableStateFlow(null)
    val receiverPhoneNumber: MutableStateFlow<String?> = MutableStateFlow(null)

    lateinit var job: PaymentProcessor

    /**
     * update applies the copy atomically against the current value, and a null order stays null.
     */
    fun setPayType(payType: OrderPayType) {
        orderState.update { it?.copy(payType = payType) }
    }

    suspend fun fetchPriceDetail(myOfferAmount: Double, isOfferAmount: Boolean): Result<OrderPriceDetailUiModel> {
        val checkResult = repository.checkPrice(myOfferAmount)
        if (!checkResult.isSuccess) {
            // The status is written only while the calling coroutine is still active, so a
            // cancelled caller leaves httpStatusFlow untouched; the failure is returned either
            // way.
            if (coroutineContext.isActive) {
                httpStatusFlow.value = HttpStatus.ERROR(HttpException(checkResult.code, checkResult.msg ?: ""))
            }
            // A failed check stops here, so the repository's fetchPriceDetail is never called; a
            // null msg becomes an empty message.
            return Result.failure(HttpException(checkResult.code, checkResult.msg ?: ""))
        }
        val result = repository.fetchPriceDetail(myOfferAmount, isOfferAmount)
        val data = result.data
        // A success with null data sets no status at all.
        if (result.isSuccess && data != null) {
            if (coroutineContext.isActive) {
                httpStatusFlow.value = HttpStatus.COMPLETE
            }
        }
        if (!result.isSuccess) {
            if (coroutineContext.isActive) {
                httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
            }
        }
        // There are three outcomes: success with data is mapped through OrderSaveRequestBuilder, a
        // failed request gives an HttpException carrying its code, and a success without data
        // gives an IllegalStateException.
        return if (result.isSuccess && data != null) {
            Result.success(OrderSaveRequestBuilder.toOrderPriceDetailUiModel(data))
        } else if (!result.isSuccess) {
            Result.failure(HttpException(result.code, result.msg ?: ""))
        } else {
            Result.failure(IllegalStateException())
        }
    }
}
