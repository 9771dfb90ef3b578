package com.rennovik.core.pay.vm

import androidx.lifecycle.SavedStateHandle

import com.rennovik.core.net.http.HttpViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import unnamed.PayRepository

@HiltViewModel
class PayViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val repository: PayRepository
) : HttpViewModel() {
    /**
     * Read from the launch arguments in SavedStateHandle; null when absent.
     */
    val payFrom: String? = savedStateHandle["payFrom"]
    val orderSn: String? = savedStateHandle["orderSn"]
    private val mutablePayStatus: MutableStateFlow<Int?> = MutableStateFlow(null)
    val payStatus: StateFlow<Int?> = mutablePayStatus.asStateFlow()
    private var retryCount = 0

    /**
     * There is no replay or buffer, so messages emitted while nothing collects are dropped.
     */
    private val eventChannel = MutableSharedFlow<String>()
    val eventFlow: SharedFlow<String> = eventChannel.asSharedFlow()

    init {
        savedStateHandle["paying"] = true
    }
}
