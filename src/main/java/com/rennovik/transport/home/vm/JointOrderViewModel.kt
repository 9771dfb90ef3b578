/*
 * Holds the state of a joint order form and keeps it checked against the server as the user edits
 * it. Every change to orderState is written back into the SavedStateHandle. Each change also feeds
 * three collectors: a debounced business-limit reload, an immediate reload when the load address
 * changes, and a guide-price reload. Address setters run the carrier check in validJointRoute,
 * keeping an address that passes and clearing it otherwise. Network-bound methods set
 * httpStatusFlow to loading before a request and to complete or error after it.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.CargoMakeOrderResult
import com.rennovik.transport.home.model.HomeBusinessModule
import com.rennovik.transport.home.model.HomeModuleLoadAddressRecompositionEvent
import com.rennovik.transport.home.model.JoinGuidePriceModel
import com.rennovik.transport.home.model.JoinGuidePriceRequestDiffModel
import com.rennovik.transport.home.model.JointBusinessLimitUiModel
import com.rennovik.transport.home.model.JointOrderGuidePriceRequestBean
import com.rennovik.transport.home.model.JointReserveTimeUiModel
import com.rennovik.transport.home.model.JointRouteUiModel
import com.rennovik.transport.home.model.LocationRequestBean
import com.rennovik.transport.home.model.OrderRemark
import com.rennovik.transport.home.model.JointOrderUiModel
import com.rennovik.transport.home.model.MakeOrderRiskControlUseCase
import com.rennovik.transport.home.model.TransportType
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CachedLocationFetch
import unnamed.EventFlowHub
import unnamed.OrderSaveRequestBuilder
import unnamed.TransportApi
import unnamed.keep2Scale
import unnamed.setLoading
import unnamed.toHomeOrgModules
import kotlin.time.Duration.Companion.seconds

class JointOrderViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: TransportApi,
) : HttpViewModel() {
    /**
     * Starts from the order kept in the SavedStateHandle, so a restored process resumes the same
     * form; DEFAULT is used only when nothing was saved. It is public and mutable, so writes from
     * outside also drive the collectors in init.
     */
    val orderState = MutableStateFlow(
        savedStateHandle.get<JointOrderUiModel>(SAVE_STATE_JOINT_ORDER) ?: JointOrderUiModel.DEFAULT
    )
    val order = orderState.asStateFlow()

    /**
     * Stays null until the first successful limit fetch; a failed fetch leaves the previous value
     * in place.
     */
    private val businessLimitState = MutableStateFlow<JointBusinessLimitUiModel?>(null)
    val businessLimit = businessLimitState.asStateFlow()

    /**
     * Must be assigned before checkSaveOrderStatus runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var makeOrderRiskControlUseCase: MakeOrderRiskControlUseCase
    val events = MutableSharedFlow<Any>()

    /**
     * Read once at construction; checkLoadAddressRecomposition compares the organization of a load
     * address against it.
     */
    val businessModule: HomeBusinessModule? = savedStateHandle["jointBusinessModule"]

    init {
        viewModelScope.launch {
            // Writes each emitted order back under the same key it was restored from, so a later
            // restore sees the latest form.
            orderState.collect { savedStateHandle[SAVE_STATE_JOINT_ORDER] = it }
        }
        viewModelScope.launch {
            // Reloads limits only after the order has been quiet for one second: edits at 0s, 0.3s
            // and 0.6s yield one fetch near 1.6s, using the load address of the latest state.
            orderState.debounce(1.seconds).collect { loadBusinessLimit(it.route.loadAddress?.location) }
        }
        viewModelScope.launch {
            // Reacts at once, without debounce, when the load address itself changes, including
            // the first value and a change to null.
            orderState.map { it.route.loadAddress }.distinctUntilChanged().collect {
                loadBusinessLimit(it?.location)
            }
        }
        // collectLatest cancels a guide-price request still in flight when a newer route, cargo or
        // reserve time arrives, so only the latest answer lands in the state.
        viewModelScope.launch {
            // 指导价: asked again whenever the route, cargo or reserve time changes, once cargo info is set.
            orderState.mapNotNull { o -> o.cargoInfo?.let { JoinGuidePriceRequestDiffModel(o.route, it, o.reserveTime) } }
                .distinctUntilChanged()
                .collectLatest { loadGuidePrice(it.route) }
        }
    }

    /**
     * Moves the guide price through null when either end lacks a location, InEstimation while the
     * request runs, then PriceDetail or null. Only the route goes into the request, so cargo and
     * reserve time only decide when it is asked again.
     */
    private suspend fun loadGuidePrice(route: JointRouteUiModel) {
        val start = route.loadAddress?.location
        val end = route.unloadAddress?.location
        if (start == null || end == null) {
            orderState.update { it.copy(guidePrice = null) }
            return
        }
        orderState.update { it.copy(guidePrice = JoinGuidePriceModel.InEstimation) }
        val r = repository.fetchJointGuidePrice(
            JointOrderGuidePriceRequestBean(
                LocationRequestBean(start.lat.toString(), start.lng.toString()),
                LocationRequestBean(end.lat.toString(), end.lng.toString())
            )
        )
        // Data from an unsuccessful response is ignored. A success with guidePrice 120,
        // suggestMaxPrice 150 and suggestMinPrice 100 gives PriceDetail(120, 150, 100); a success
        // without guidePrice sets the price to null.
        val price = r.data?.takeIf { r.isSuccess }
        orderState.update {
            it.copy(guidePrice = price?.guidePrice?.let { amount ->
                JoinGuidePriceModel.PriceDetail(amount, price.suggestMaxPrice, price.suggestMinPrice)
            })
        }
    }

    suspend fun refreshBusinessLimit() {
        loadBusinessLimit(orderState.value.route.loadAddress?.location)
    }

    /**
     * Both ends at once (flip, common route); a route the carrier check rejects is not kept.
     */
    suspend fun setRoute(route: JointRouteUiModel) {
        // validJointRoute succeeds without a request when either end has no location, so such a
        // route is kept as given.
        if (validJointRoute(route.loadAddress, route.unloadAddress).isSuccess) {
            orderState.update { it.copy(route = route) }
        }
    }

    fun setReserveTime(reserveTime: JointReserveTimeUiModel?) {
        orderState.update { it.copy(reserveTime = reserveTime) }
    }

    fun setRemark(remark: OrderRemark) {
        orderState.update { it.copy(remark = remark) }
    }

    /**
     * Passes null coordinates through when no load address is known. Only a successful response
     * with data replaces the limits, each of the three values going through keep2Scale first.
     */
    suspend fun loadBusinessLimit(loadAddress: AddressLocationModel?) {
        val r = repository.fetchSegmentLimit(
            lat = loadAddress?.lat,
            lng = loadAddress?.lng
        )
        val limit = r.data
        if (r.isSuccess && limit != null) {
            // Skips the write if the calling coroutine was cancelled while the request ran, so a
            // superseded collector does not overwrite newer limits.
            currentCoroutineContext().ensureActive()
            businessLimitState.value = JointBusinessLimitUiModel(
                limit.maxRange.keep2Scale,
                limit.maxVolume.keep2Scale,
                limit.maxWeight.keep2Scale,
            )
        }
    }

    /**
     * Returns true when the caller should stop: the load address belongs to another
     * organization (an event is emitted) or the lookup failed.
     */
    suspend fun checkLoadAddressRecomposition(
        loadAddress: AddressDetailModel?,
        unloadAddress: AddressDetailModel?
    ): Boolean {
        // With no load address or no location there is nothing to compare, so the caller may
        // continue.
        loadAddress ?: return false
        val location = loadAddress.location ?: return false
        httpStatusFlow.setLoading()
        val lat = location.lat.toString()
        val lng = location.lng.toString()
        val r = repository.fetchSegmentsBetween(lat = lat, lon = lng)
        if (r.isSuccess) {
            httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!r.isSuccess) {
            httpStatusFlow.value = HttpStatus.ERROR(HttpException(r.code, r.msg ?: ""))
        }
        val c = r.data
        // A failed request, or a success without data, falls through to return true, so the caller
        // stops.
        if (r.isSuccess && c != null) {
            val newBusinessModule = c.toHomeOrgModules()
            if (newBusinessModule.isTheSameOrg(businessModule)) {
                return false
            } else {
                // The event carries the new and the current module with both addresses; the unload
                // address becomes a list of zero or one element.
                EventFlowHub.emit(
                    HomeModuleLoadAddressRecompositionEvent(
                        newBusinessModule,
                        businessModule,
                        loadAddress,
                        ArrayList(unloadAddress?.let { listOf(it) } ?: emptyList())
                    )
                )
                return true
            }
        }
        return true
    }

    suspend fun checkSaveOrderStatus(): CargoMakeOrderResult {
        httpStatusFlow.setLoading()
        // The status is set to complete whatever the use case returns; no error status is set
        // here.
        val result = makeOrderRiskControlUseCase()
        httpStatusFlow.value = HttpStatus.COMPLETE
        return result
    }

    suspend fun saveMyOfferAmount(): Result<Unit> {
        httpStatusFlow.setLoading()
        // The offer amount is read from the current state at call time and passed through
        // keep2Scale before the price check.
        val r = repository.checkPrice(orderState.value.myOfferAmount.keep2Scale)
        if (r.isSuccess) {
            httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!r.isSuccess) {
            httpStatusFlow.value = HttpStatus.ERROR(HttpException(r.code, r.msg ?: ""))
        }
        return when {
            r.isSuccess -> Result.success(Unit)
            !r.isSuccess -> Result.failure(HttpException(r.code, r.msg.orEmpty()))
            else -> Result.failure(IllegalStateException())
        }
    }

    /** An empty load address becomes the device's location (the cached one first) with the user as contact. */
    suspend fun locateLoadAddress() {
        // Leaves an existing load address alone; a null location leaves the route unchanged.
        if (orderState.value.route.loadAddress != null) return
        val location = CachedLocationFetch().fetch() ?: return
        // Passing false skips the organization check in setLoadAddress, so only the carrier check
        // applies.
        setLoadAddress(OrderSaveRequestBuilder.run { location.fromLocation() }, false)
    }

    /**
     * Returns at once while the work runs in viewModelScope. With autoFocusGoodsName the
     * organization check runs first, and when it says stop the address is not applied.
     */
    fun setLoadAddress(loadAddress: AddressDetailModel?, autoFocusGoodsName: Boolean) {
        viewModelScope.launch {
            if (autoFocusGoodsName && checkLoadAddressRecomposition(loadAddress, null)) {
                return@launch
            }
            // Checked against the unload address current at this moment; a rejected pair clears
            // the load address instead of keeping the previous one.
            val r = validJointRoute(loadAddress = loadAddress)
            when {
                r.isSuccess -> {
                    orderState.update { it.copy(route = it.route.copy(loadAddress = loadAddress)) }
                }

                r.isFailure -> {
                    orderState.update { it.copy(route = it.route.copy(loadAddress = null)) }
                }
            }
        }
    }

    /**
     * The defaults read the order at call time, so a caller passing one end validates it against
     * the other end already in the state.
     */
    suspend fun validJointRoute(
        loadAddress: AddressDetailModel? = orderState.value.route.loadAddress,
        unloadAddress: AddressDetailModel? = orderState.value.route.unloadAddress
    ): Result<Unit> {
        // With either location missing there is nothing to check yet, so success is returned and
        // httpStatusFlow is left untouched.
        if (loadAddress?.location == null) return Result.success(Unit)
        if (unloadAddress?.location == null) return Result.success(Unit)
        httpStatusFlow.setLoading()
        val r = repository.checkCarrier(
            slat = loadAddress.location.lat.toString(),
            slng = loadAddress.location.lng.toString(),
            elat = unloadAddress.location.lat.toString(),
            elng = unloadAddress.location.lng.toString(),
        )
        if (r.isSuccess) {
            httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!r.isSuccess) {
            httpStatusFlow.value = HttpStatus.ERROR(HttpException(r.code, r.msg ?: ""))
        }
        // The failure carries a plain IllegalStateException; the server code and message reach
        // only httpStatusFlow.
        return when {
            r.isSuccess -> Result.success(Unit)
            else -> Result.failure(IllegalStateException())
        }
    }

    fun setTransportType(type: TransportType) {
        orderState.update { it.copy(transportType = type) }
    }

    fun setUnloadAddress(unloadAddress: AddressDetailModel?) {
        viewModelScope.launch {
            // Same flow as setLoadAddress but without the organization check: a rejected unload
            // address clears the stored one.
            val r = validJointRoute(unloadAddress = unloadAddress)
            when {
                r.isSuccess -> {
                    orderState.update { it.copy(route = it.route.copy(unloadAddress = unloadAddress)) }
                }

                r.isFailure -> {
                    orderState.update { it.copy(route = it.route.copy(unloadAddress = null)) }
                }
            }
        }
    }

    companion object {
        /**
         * Key under which orderState is both restored and saved in the SavedStateHandle.
         */
        private const val SAVE_STATE_JOINT_ORDER = "__KEY_SAVE_STATE_JOINT_ORDER"
    }
}
