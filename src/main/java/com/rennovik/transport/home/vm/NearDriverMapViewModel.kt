/*
 * Polls for nearby drivers every five seconds for as long as the view model lives, passing itself
 * to refreshNearDriver on each pass. Driver locations and driver status are kept in two StateFlows
 * that start as null and are exposed read-only.
 */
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
import com.rennovik.transport.home.model.NearDriverInfo
import unnamed.LogDispatcher
import unnamed.TransportApi
import unnamed.refreshNearDriver

class NearDriverMapViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: TransportApi,
) : HttpViewModel() {

    /**
     * 司机经纬度信息
     * */
    val driverLocationFlow = MutableStateFlow<List<NearDriverInfo>?>(null)
    val driverLocation = driverLocationFlow.asStateFlow()

    /**
     * 订单ID
     *空闲中：发货方有订单；在途中：订单ID；
     * */
    val driverStatusFlow = MutableStateFlow<NearDriverInfo?>(null)
    val driverStatus = driverStatusFlow.asStateFlow()

    init {
        // 轮询数据
        viewModelScope.launch {
            // Stops once viewModelScope is cancelled when the view model is cleared; the
            // cancellable delay also ends the loop in the middle of a wait.
            while (currentCoroutineContext().isActive) {
                LogDispatcher.log("NearDriverMapViewModel", "查询司机当前位置 Loop")
                refreshNearDriver(this@NearDriverMapViewModel)
                // The 5 × 1000 ms wait counts from the end of one refresh, so a slow refresh makes
                // the period longer.
                delay(5 * 1000)
            }
        }

    }
}
