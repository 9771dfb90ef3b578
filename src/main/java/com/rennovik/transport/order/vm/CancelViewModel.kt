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
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AppHelper
import unnamed.HttpRequestHelper
import unnamed.OrderRepository

class CancelViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: OrderRepository
) : HttpViewModel() {

    /**
     * Each is null when the saved state lacks that key.
     */
    val orderSn: String? = savedStateHandle["orderSn"]
    val orgId: String? = savedStateHandle["orgId"]

    private val cancelFlow = MutableStateFlow<CancelBean?>(null)

    /**
     * No replay or buffer, so a Failure emitted while nothing collects is lost.
     */
    private val cancelChannel =
        MutableSharedFlow<CancelOrderResult>()
    val cancelEvents = cancelChannel.asSharedFlow()
    /**
     * Refreshes the order list only on success and emits Failure only on failure. The result is
     * returned either way.
     */
    suspend fun cancelOrder(orderSn: String, orgId: String): HttpResult<*> {
        val result = repository.cancelOrder(orderSn, orgId)
        if (result.isSuccess) {
            AppHelper.event("__KEY_REFRESH_ORDER_LIST").post(Unit)
        }
        if (!result.isSuccess) {
            HttpException(result.code, result.msg ?: "")
            cancelChannel.emit(CancelOrderResult.Failure)
        }
        return result
    }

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
