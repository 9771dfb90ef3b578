package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpViewModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.TransportApi

class NearDriverMapViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: TransportApi,
) : HttpViewModel() {

    /**
     * 司机经纬度信息
     * */
    private val _driverLocationFlow = MutableStateFlow<Any?>(null)
    val driverLocation = _driverLocationFlow.asStateFlow()

    /**
     * 订单ID
     *空闲中：发货方有订单；在途中：订单ID；
     * */
    private val _driverStatusFlow = MutableStateFlow<Any?>(null)
    val driverStatus = _driverStatusFlow.asStateFlow()

    init {
        // 轮询数据
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled when the ViewModel is cleared, polling every
            // 5000 ms.
            while (currentCoroutineContext().isActive) {
                log { "查询司机当前位置 Loop" }
                // Status is set before location, so observers can briefly see the new status with
                // the previous location.
                _driverStatusFlow.value = MockRepo.getCurrentDriverStatus()
                _driverLocationFlow.value = MockRepo.getNearDriver()
                delay(5 * 1000)
            }
        }

    }
}
