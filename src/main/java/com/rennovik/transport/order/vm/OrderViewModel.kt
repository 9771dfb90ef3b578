/*
 * Holds the state of one order's detail screen: the order detail, first taken from the saved
 * "orderDetail" entry and later reloaded from the repository. Each action launches in
 * viewModelScope, calls the repository, and reports progress through httpStatusFlow: loading
 * first, then COMPLETE or ERROR. Results go into private mutable flows that are exposed read-only
 * to screens. Reloading, status checks, payment and transport changes all read orderSn from the
 * current detail, so without a detail they send a null or empty orderSn. payProcessor must be
 * assigned before a successful orderPay of type 10 or 20.
 */
package com.rennovik.transport.order.vm

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.model.LatLng
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.transport.order.model.ColdChainDeviceInfo
import com.rennovik.transport.order.model.DirectionDrivingBean
import com.rennovik.transport.order.model.ExtraPriceBean
import com.rennovik.transport.order.model.Path2
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.MessageBus
import unnamed.OrderDetailItem
import unnamed.OrderRepository
import unnamed.PlusPriceCoroutine
import unnamed.PaymentProcessor
import unnamed.directionDrivingResult
import unnamed.request
import unnamed.setLoading

class OrderViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: OrderRepository,
) : HttpViewModel() {

    /**
     * Starts as null when the saved state has no "orderDetail" entry; every later request then
     * takes its orderSn from whatever value this holds at that moment.
     */
    val orderDetailFlow = MutableStateFlow<OrderDetail?>(savedStateHandle["orderDetail"])
    val orderDetail = orderDetailFlow.asStateFlow()

    private val coldChainInfoFlow = MutableStateFlow<ColdChainDeviceInfo?>(null)
    private val coldChainInfo = coldChainInfoFlow.asStateFlow()

    /**
     * A MutableSharedFlow with no replay or buffer: an emit with no subscriber is lost, and an
     * emit with subscribers suspends until each has received the value.
     */
    private val orderStatusChangeFlow = MutableSharedFlow<Any?>()
    val orderStatusChange = orderStatusChangeFlow.asSharedFlow()

    /**
     * As a StateFlow it keeps the last pay result readable by late collectors, and setting an
     * equal value again is not re-delivered.
     */
    internal val payResultFlow = MutableStateFlow<Any?>(null)
    val payResult = payResultFlow.asStateFlow()

    private val payResultFlowEmit = MutableSharedFlow<Any?>()
    val payResultEmit = payResultFlowEmit.asSharedFlow()

    private val transportStatusChangeFlow = MutableStateFlow<Any?>(null)
    private val transportStatusChange = transportStatusChangeFlow.asStateFlow()

    val changeFlow = MutableStateFlow<Any?>(null)
    private val changeState = changeFlow.asStateFlow()

    private val loadOrderFlow = MutableSharedFlow<Any>()
    val loadOrder = loadOrderFlow.asSharedFlow()

    private val changeTransportFlow = MutableSharedFlow<Any>()
    val changeTransport = changeTransportFlow.asSharedFlow()

    private val extraInfoFlow = MutableStateFlow<Any?>(null)
    val extraInfo = extraInfoFlow.asStateFlow()

    private val extraStateFlow = MutableStateFlow<Any?>(null)
    private val extraState = extraStateFlow.asStateFlow()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which
     * requirePayProcessor does not catch.
     */
    lateinit var payProcessor: PaymentProcessor

    // The detail screens read these states under the names below.
    val orderDetailState get() = orderDetail
    /**
     * This is the same flow as orderDetail, so it changes on every detail reload, not only on
     * track updates.
     */
    val driverTrackFlow get() = orderDetail
    val statusFlow get() = orderStatusChange
    val capacityChanged get() = changeTransport
    /**
     * filterNotNull hides the initial null, so collectors receive nothing until
     * getColdChainDeviceInfoByOrderSn stores a result.
     */
    val deviceInfoFlow get() = coldChainInfo.filterNotNull()

    /** The driving route from the driver to the destination, for the track on the map. */
    internal val drivingRoute = MutableStateFlow<DirectionDrivingBean?>(null)
    val directionDrivingFlow get() = drivingRoute

    /** Transport types loaded for changing the transport (fetchTransportType). */
    internal val _orderLoadedEvents get() = loadOrderFlow
    /**
     * Because of type erasure, the safe cast only checks that the value is a List, and element
     * types are not checked. Values that are not lists map to null.
     */
    @Suppress("UNCHECKED_CAST")
    val popupItems get() = loadOrder.map { it as? List<OrderDetailItem> }

    /** Extra fees of the order to pay (price with its tax). */
    val priceFlow get() = extraInfo.map { it as? ExtraPriceBean }

    /** A payment result: the detail is reloaded. */
    val refreshEvent get() = payResultEmit

    /** True once the order's driver is among the favourite drivers. */
    val favoriteState = MutableSharedFlow<Boolean>()

    /**
     * Adds the order's driver to the favourite drivers.
     */
    suspend fun collectDriver() {
        // With no detail loaded, it returns before setting loading, so the status is left as it
        // was.
        val detail = orderDetail.value ?: return
        httpStatusFlow.setLoading()
        val result = repository.addDriver(detail.dirverId, detail.driverInfo?.nickName, detail.driverInfo?.mobileNum)
        if (result.isSuccess) {
            favoriteState.emit(true)
            // COMPLETE is set only after the emit above, which suspends until favoriteState
            // collectors have taken the true.
            httpStatusFlow.value = HttpStatus.COMPLETE
        } else {
            httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
        }
    }

    /**
     * refresh and forcedRefresh do the same thing, as do the two cold-chain and the two location
     * aliases below.
     */
    fun refresh() = loadOrderDetail()

    fun forcedRefresh() = loadOrderDetail()

    fun loadColdChainDeviceInfo() = getColdChainDeviceInfoByOrderSn()

    fun fetchColdChainDeviceInfo() = getColdChainDeviceInfoByOrderSn()

    fun updateLocation(latLng: LatLng) = driverTrack(latLng)

    fun refreshDriverTrack(latLng: LatLng) = driverTrack(latLng)

    /**
     * Adds price to the order; priceType carries the tax of a tax-included amount.
     */
    fun plusPrice(price: String, priceType: String?) {
        // Launched in viewModelScope, so the run is cancelled when the view model is cleared.
        viewModelScope.launch { PlusPriceCoroutine(this@OrderViewModel, price, priceType).run() }
    }

    fun checkOrderStatus() {
        val status = orderDetail.value?.orderStatus
        // Orders in any other status, or with no detail at all, are not checked.
        if (status != 100 && status != 200 && status != 300)
            return

        // Re-check after a delay: publish the status if it is unchanged, otherwise reload the order
        viewModelScope.launch {
            // Each call makes a single check after the delay, with no repetition, and separate
            // calls run their own independent checks.
            delay(5000)
            val result = repository.checkOrderStatus(orderDetail.value?.orderSn)
            if (result.isSuccess && result.data != null) {
                result.data.let {
                    val status1 = orderDetail.value?.orderStatus
                    // The branch uses the status read after the delay, which may differ from the
                    // one tested above if a reload landed meanwhile. Statuses other than 100, 200
                    // and 300 do nothing.
                    when(status1) {
                        100, 200 -> {
                            // The local Int status is compared as text. For example, local 200
                            // with server "200" republishes the result, while server "300", null
                            // or "" triggers a reload.
                            if (!it?.orderStatus.isNullOrEmpty()
                                && orderDetail.value?.orderStatus.toString() == it?.orderStatus) {
                                orderStatusChangeFlow.emit(it)
                            } else {
                                loadOrderDetail()
                            }
                        }
                        300 -> {
                            // Same rule for status 300, but comparing the transport status as text
                            // instead.
                            if (!it?.transportStatus.isNullOrEmpty()
                                && orderDetail.value?.transportStatus.toString() == it?.transportStatus) {
                                orderStatusChangeFlow.emit(it)
                            } else {
                                loadOrderDetail()
                            }
                        }
                    }
                }
            }

            // Failures are only logged; httpStatusFlow is not touched, so the screen shows no
            // error.
            if (!result.isSuccess) {
                Log.w("--------", "exception=${HttpException(result.code, result.msg ?: "")}")
            }
        }
    }

    fun driverTrack(latLng: LatLng) {
        //冷链 司机实时经纬度
        if (coldChainInfo.value?.lat != null && coldChainInfo.value?.lon != null) {
            viewModelScope.launch {
                // The origin coordinates come first and the given latLng second, all passed as
                // strings.
                directionDrivingResult(
                    coldChainInfo.value?.lat.toString(),
                    coldChainInfo.value?.lon.toString(),
                    latLng.latitude.toString(),
                    latLng.longitude.toString())
            }
            return
        }

        // Without a driver id the call does nothing at all.
        if (orderDetail.value?.dirverId != null) {
            viewModelScope.launch {
                val driverId = orderDetail.value?.dirverId
                val orderSn = orderDetail.value?.orderSn ?: ""
                val params = paramOf("orderSn" to orderSn, "driverId" to driverId, "track" to true)
                // The anonymous TypeToken subclass keeps the generic List<Path2> type so Gson can
                // build the list.
                val type: Type = object : TypeToken<List<Path2>>() {}.type
                val result: HttpResult<List<Path2>> =
                    repository.httpProcessor.request<List<Path2>>("tms/transport/trackLess/driver/track", params, type)

                if (result.isSuccess && result.data != null) {
                    val data = result.data
                    // Use the driver's first track point as the start position
                    val start = data?.getOrNull(0)
                    if (start?.lat != null && start.lon != null) {
                        directionDrivingResult(
                            start.lat.toString(),
                            start.lon.toString(),
                            latLng.latitude.toString(),
                            latLng.longitude.toString())
                    }
                }

                // This method never sets loading first, and it marks COMPLETE even when the first
                // point had no coordinates.
                if (result.isSuccess && result.data != null) {
                    httpStatusFlow.value = HttpStatus.COMPLETE
                }
                if (!result.isSuccess) {
                    httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
                }
            }
        }
    }

    fun getColdChainDeviceInfoByOrderSn() {
        viewModelScope.launch {
            // Failures and empty data are ignored, so the previous device info stays.
            val result = repository.getColdChainDeviceInfoByOrderSn(orderDetail.value?.orderSn)
            if (result.isSuccess && result.data != null) {
                coldChainInfoFlow.value = result.data
            }
        }
    }

    fun requirePayProcessor(): PaymentProcessor {
        return payProcessor
    }

    fun loadOrderDetail() {
        // The order-list refresh is posted before the request, so it fires even if the reload
        // fails.
        MessageBus.with<Unit>("__KEY_REFRESH_ORDER_LIST").post(Unit)

        viewModelScope.launch {
            httpStatusFlow.setLoading()
            val result = repository.loadOrderDetail(orderDetail.value?.orderSn)
            if (result.isSuccess && result.data != null) {
                orderDetailFlow.value = result.data
                // Collectors of orderStatusChange receive this Boolean as well as the status
                // results from checkOrderStatus, so they must handle both types.
                orderStatusChangeFlow.emit(true)
            }

            // A success with null data still reports COMPLETE and keeps the old detail.
            if (result.isSuccess) {
                httpStatusFlow.value = HttpStatus.COMPLETE
            }
            if (!result.isSuccess) {
                httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
            }
        }
    }

    fun orderPay(payType: Int, origin: String?, orderType: String?, payDevice: String?) {
        viewModelScope.launch {
            httpStatusFlow.setLoading()
            // A missing orderSn is sent as an empty string.
            val result = repository.payOrderNew(payType, orderDetail.value?.orderSn ?: "", origin, orderType)
            if (result.isSuccess && result.data != null) {
                // Only types 10 and 20 start a payment; any other type just completes. Both paths
                // call requirePayProcessor, so the processor must already be set.
                when (payType) {
                    10 -> {
                        requirePayProcessor().startPaying(null, result.data.authCode, result.data.orderSn, result.data.txSn, payDevice)
                    }
                    20 -> {
                        requirePayProcessor().startPayingSecondary(null, result.data.authCode, result.data.orderSn, result.data.txSn, payDevice)
                    }
                }
            }

            if (result.isSuccess) {
                httpStatusFlow.value = HttpStatus.COMPLETE
            }
            if (!result.isSuccess) {
                httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
            }
        }
    }

    fun changeTransport(transportStatus: Int, transportType: Int, reason: String, transportFee: String, deliverComment: String, deliverPic: String, completePic: String) {
        viewModelScope.launch {
            httpStatusFlow.setLoading()
            val result = repository.changeTransport(orderDetail.value?.orderSn ?: "", transportStatus, transportType, reason, transportFee, deliverComment, deliverPic, completePic)
            if (result.isSuccess) {
                // loadOrderDetail launches its own coroutine and is not awaited.
                // changeTransportFlow therefore emits before the reload ends, and both coroutines
                // write httpStatusFlow, in whichever order they finish.
                loadOrderDetail()
                changeTransportFlow.emit(true)
            }

            if (result.isSuccess) {
                httpStatusFlow.value = HttpStatus.COMPLETE
            }
            if (!result.isSuccess) {
                httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
            }
        }
    }
}
