package com.rennovik.transport.order.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.order.model.CancelBean
import com.rennovik.transport.order.model.CancelOrderResult
import com.rennovik.transport.order.model.selectablelize
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AppHelper
import unnamed.HttpRequestHelper
import unnamed.OrderRepository

class CancelViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: OrderRepository
) : HttpViewModel() {

    /**
     * Each is null when the saved state lacks that key.
     */
    val orderSn: String? = savedStateHandle["orderSn"]
    val orgId: String? = savedStateHandle["orgId"]

    internal val cancelFlow = MutableStateFlow<CancelBean?>(null)

    /** The chosen reason, under the name the confirm button reads. */
    val selectedReason get() = cancelFlow

    /**
     * No replay or buffer, so a Failure emitted while nothing collects is lost.
     */
    internal val cancelChannel =
        MutableSharedFlow<CancelOrderResult>()
    val cancelEvents = cancelChannel.asSharedFlow()
    val cancelResultFlow get() = cancelEvents
    val cancelSuccessFlow get() = cancelEvents.filter { it == CancelOrderResult.Success }
    /**
     * Refreshes the order list only on success and emits Failure only on failure. The result is
     * returned either way.
     */
    suspend fun cancelOrder(orderSn: String?, orgId: String?): HttpResult<*> {
        val result = repository.cancelOrder(orderSn, orgId)
        if (result.isSuccess) {
            AppHelper.getOrCreate<Unit>("__KEY_REFRESH_ORDER_LIST").post(Unit)
        }
        if (!result.isSuccess) {
            HttpException(result.code, result.msg ?: "")
            cancelChannel.emit(CancelOrderResult.Failure)
        }
        return result
    }

    /** The reasons as rows of the list, the chosen one selected. */
    val cancelOrderItems get() = cancelList

    private val reasonFlow = MutableStateFlow<List<CancelBean>>(listOf())

    /**
     * Recomputed when either the reasons or the chosen bean change. Reasons without a label are
     * dropped. With no bean chosen, a reason whose code is null counts as selected.
     */
    val cancelList =
        combine(reasonFlow, cancelFlow) { list, bean: CancelBean? ->
            list.mapNotNull {
                it.label?.let { label ->
                    it.selectablelize(label, bean?.code == it.code)
                }
            }
        }

    private suspend fun getReasonList() {
        val result =
            HttpRequestHelper.request<List<CancelBean>>(
                repository.httpProcessor,
                "resource/dict/cancel/reason",
                null,
                type = object : TypeToken<List<CancelBean>>() {}.type
            )
        // A success with null data leaves the status and list unchanged.
        if (result.isSuccess) {
            result.data?.let {
                reasonFlow.value = it
                httpStatusFlow.value = HttpStatus.COMPLETE
            }
        }
        if (!result.isSuccess) {
            httpStatusFlow.value =
                HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
        }
    }

    /**
     * Reasons load once, when the model is created.
     */
    init {
        viewModelScope.launch {
            getReasonList()
        }
    }

}
