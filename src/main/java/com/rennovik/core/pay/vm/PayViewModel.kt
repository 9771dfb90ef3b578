package com.rennovik.core.pay.vm

import androidx.lifecycle.SavedStateHandle

import com.rennovik.core.net.http.HttpViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import unnamed.PayStatusRepository

@HiltViewModel
class PayViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    internal val repository: PayStatusRepository
) : HttpViewModel() {
    /**
     * Read from the launch arguments in SavedStateHandle; null when absent.
     */
    val payFrom: String? = savedStateHandle["payFrom"]
    val orderSn: String? = savedStateHandle["orderSn"]
    private val mutablePayStatus: MutableStateFlow<Int?> = MutableStateFlow(null)
    val payStatus: StateFlow<Int?> = mutablePayStatus.asStateFlow()
    internal var retryCount = 0
    internal val mutablePayResult: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /**
     * The payment's outcome once the server has answered: true paid, false not paid; null before.
     */
    val payStatusFlow: StateFlow<Boolean?> = mutablePayResult.asStateFlow()

    /**
     * The launch arguments and the saved states by key; both live in the SavedStateHandle.
     */
    val extras: Map<String, Any?>
        get() = savedStateHandle.keys().associateWith { savedStateHandle.get<Any?>(it) }
    val states: Map<String, Any?>
        get() = extras

    /**
     * There is no replay or buffer, so messages emitted while nothing collects are dropped.
     */
    internal val eventChannel = MutableSharedFlow<Any>()
    val eventFlow: SharedFlow<Any> = eventChannel.asSharedFlow()

    init {
        savedStateHandle["paying"] = true
    }

    /**
     * Asks the server for the transaction's status (20 is paid). An unpaid answer is asked again up
     * to three times, a second apart, before it counts as not paid; a failed request emits true on
     * eventFlow, which offers the user a retry.
     */
    suspend fun queryPayStatus() {
        retryCount = 0
        while (true) {
            val result = repository.getRealPayStatus(payFrom, orderSn, savedStateHandle["txSn"])
            if (!result.isSuccess) {
                eventChannel.emit(true)
                return
            }
            mutablePayStatus.value = result.data
            if (result.data == 20 || retryCount >= 3) {
                savedStateHandle["paying"] = false
                mutablePayResult.value = result.data == 20
                return
            }
            retryCount++
            delay(1000)
        }
    }
}
