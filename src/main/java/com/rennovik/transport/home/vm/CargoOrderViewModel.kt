package com.rennovik.transport.home.vm

import unnamed.StateFlowWrapper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.CarTypeUiModel
import com.rennovik.transport.home.model.CargoMakeOrderResult
import com.rennovik.transport.home.model.CargoOrderUiModel
import com.rennovik.transport.home.model.ExtraAdditionalService
import com.rennovik.transport.home.model.ExtraCarryService
import com.rennovik.transport.home.model.HomeBusinessModule
import com.rennovik.transport.home.model.HomeModuleLoadAddressRecompositionEvent
import com.rennovik.transport.home.model.MakeOrderRiskControlUseCase
import com.rennovik.transport.home.model.OrderRemark
import com.rennovik.transport.home.model.OrderRemarkContractInput
import com.rennovik.transport.home.model.RequestFleetInfo
import com.rennovik.transport.home.model.RoutesInfoUiModel
import com.rennovik.transport.home.model.TransportType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AmountUtils
import unnamed.CargoOrderAddressSync
import unnamed.EventFlowHub
import unnamed.FetchOngoingOrderNumCoroutine
import unnamed.GuidePriceCoroutine
import unnamed.HomeRepositoryImpl
import unnamed.TransportApi
import unnamed.setLoading
import unnamed.toHomeOrgModules
import unnamed.triggerGuidePriceRequest

class CargoOrderViewModel(
    savedStateHandle: SavedStateHandle,
    homeRepository: HomeRepositoryImpl
) : HttpViewModel() {
    internal val repository: TransportApi = homeRepository

    /**
     * A saved order survives process death; without one, the order starts from DEFAULT.
     */
    internal val orderState: MutableStateFlow<CargoOrderUiModel> = MutableStateFlow(savedStateHandle["__KEY_SAVE_STATE_CARGO_ORDER"] ?: CargoOrderUiModel.DEFAULT)
    val orderLiveData = StateFlowWrapper(orderState)

    /** The order as the click listeners read it (a Java field). */
    @JvmField
    val uiState: StateFlow<CargoOrderUiModel> = orderLiveData
    private val carTypesState: MutableStateFlow<List<CarTypeUiModel>> = MutableStateFlow(emptyList())
    val carTypesLiveData = carTypesState.asStateFlow()
    val carTypes: StateFlow<List<CarTypeUiModel>> get() = carTypesLiveData

    internal val routeListState: MutableStateFlow<List<ExtraAdditionalService>> = MutableStateFlow(emptyList())
    val routeListLiveData = routeListState.asStateFlow()

    internal val counterState = MutableStateFlow(0)
    val counterLiveData = counterState.asStateFlow()

    internal val eventChannel = MutableSharedFlow<Any>()

    /**
     * This reads the same key as the local module in init, so both hold the same value.
     */
    private val businessModule: HomeBusinessModule? = savedStateHandle["KEY_CARGO_ORDER_BUSINESS_MODULE"]

    init {
        val module: HomeBusinessModule? = savedStateHandle["KEY_CARGO_ORDER_BUSINESS_MODULE"]
        carTypesState.value = module?.carTypes.orEmpty()
        viewModelScope.launch {
            // This polls every 300000 ms (1000 * 60 * 5), i.e. 5 minutes, until viewModelScope is
            // cancelled. A null count shows as 0.
            while (true) {
                // The count is the one FetchOngoingOrderNumCoroutine writes: the ongoing orders.
                repository.fetchCount().solve {
                    counterState.value = it ?: 0
                }
                kotlinx.coroutines.delay(1000 * 60 * 5)
            }
        }
    }

    lateinit var makeOrderUseCase: MakeOrderRiskControlUseCase

    /**
     * Appends without checking for duplicates.
     */
    fun updateUnloadAddress(addressDetailModel: AddressDetailModel) {
        orderState.value = orderState.value.copy(
            routesInfo = orderState.value.routesInfo.copy(
                unloadAddressList = orderState.value.routesInfo.unloadAddressList + addressDetailModel
            )
        )
    }

    /**
     * Returns true when the caller must not apply the address: on a request failure, when the
     * response is a success without data, or after emitting a recomposition event. Returns false
     * for a null address, a missing location, or the same org.
     */
    suspend fun checkLoadAddressRecomposition(
        addressDetail: AddressDetailModel?,
        unloadAddressList: List<AddressDetailModel>,
    ): Boolean {
        if (addressDetail == null) return false
        val location = addressDetail.location ?: return false
        httpStatusFlow.setLoading()
        val result = repository.fetchSegmentsBetween(location.lat.toString(), location.lng.toString())
        val data = result.data
        if (result.isSuccess) {
            httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!result.isSuccess) {
            httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
        }
        if (result.isSuccess && data != null) {
            val orgModules = data.toHomeOrgModules()
            if (orgModules.isTheSameOrg(businessModule)) return false
            EventFlowHub.emit(
                HomeModuleLoadAddressRecompositionEvent(orgModules, businessModule, addressDetail, ArrayList(unloadAddressList))
            )
            return true
        }
        return true
    }

    suspend fun checkSaveOrderStatus(): CargoMakeOrderResult {
        httpStatusFlow.setLoading()
        // makeOrderUseCase must be assigned first, or this throws
        // UninitializedPropertyAccessException. If the use case throws, the status stays loading.
        val mediaKey = makeOrderUseCase()
        httpStatusFlow.value = HttpStatus.COMPLETE
        return mediaKey
    }

    suspend fun saveMyOfferAmount(): Result<Unit> {
        httpStatusFlow.setLoading()
        val myOfferAmount = orderState.value.myOfferAmount.let {
            AmountUtils.orZero(it)
        }
        val result = repository.checkPrice(myOfferAmount)
        if (result.isSuccess) {
            httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!result.isSuccess) {
            httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
        }
        return if (result.isSuccess) {
            Result.success(Unit)
        } else {
            Result.failure(HttpException(result.code, result.msg ?: ""))
        }
    }

    fun setLoadAddress(model: AddressDetailModel?, checkModule: Boolean) {
        viewModelScope.launch {
            if (checkModule) {
                // a recomposition event takes over when the address belongs to another organisation
                if (checkLoadAddressRecomposition(model, emptyList())) return@launch
            }
            // update makes the read-modify-write atomic against the other writers of orderState.
            orderState.update {
                it.copy(
                    routesInfo = it.routesInfo.copy(
                        loadAddress = model
                    )
                )
            }
        }
    }

    fun setTransportType(type: TransportType) {
        orderState.value = orderState.value.copy(
            transportType = type
        )
    }

    fun setCarryService(service: ExtraCarryService?) {
        orderState.update { it.copy(
            carryService = service
        ) }
    }

    /** The load address picked on the map; an address of another organisation recomposes the home modules. */
    fun setOriginPoint(point: AddressDetailModel?) {
        if (point != null) setLoadAddress(point, true)
    }

    /** The unload address picked on the map is appended to the route. */
    fun setDestinationPoint(point: AddressDetailModel?) {
        if (point != null) updateUnloadAddress(point)
    }

    fun setSelectedFleet(fleet: TransportType.Fleet?) {
        if (fleet != null) setTransportType(fleet)
    }

    fun setSelectedFindFleet(company: TransportType.Company?) {
        if (company != null) setTransportType(company)
    }

    fun setNearDriverData(driver: TransportType.NearDriver?) {
        if (driver != null) setTransportType(driver)
    }

    fun onSelectGrabCenter() {
        setTransportType(TransportType.GrabCenter)
    }

    /** A cancelled remark screen (null) keeps the remark. */
    fun setRemarks(remark: OrderRemark?) {
        if (remark != null) orderState.update { it.copy(remark = remark) }
    }

    /** The remark screen edits the text alone, as the page's remark click opens it: the order sends only the text. */
    fun orderRemarkInput(): OrderRemarkContractInput =
        OrderRemarkContractInput(orderState.value.remark)

    /** The fleet list is asked for around the load address, with the fleet chosen so far. */
    fun requestFleetInfo(): RequestFleetInfo {
        val order = orderState.value
        val location = order.routesInfo.loadAddress?.location
        return RequestFleetInfo(
            (order.transportType as? TransportType.Fleet)?.fleetId,
            location?.lat?.toString(),
            location?.lng?.toString()
        )
    }

    /** The order state is replaced by block applied to the current order. */
    fun updateOrderState(block: CargoOrderUiModel.() -> CargoOrderUiModel) {
        orderState.update { it.block() }
    }

    /** The result of the remark screen opened by request code 1 of CargoOrderResultCallback. */
    fun updateRemark(remark: OrderRemark) = setRemarks(remark)

    /** Each car type list, the first one included, goes to the tabs of the fragment. */
    suspend fun initializeCarTypeObservers(onCarTypes: (List<CarTypeUiModel>) -> Unit) {
        carTypesLiveData.collect { onCarTypes(it) }
    }

    /** Ongoing order count, asked once each time the fragment's view is created. */
    suspend fun initializePendingOrderCountObserver() {
        FetchOngoingOrderNumCoroutine(this).run()
    }

    /**
     * The guide price follows the addresses, car type and cargo of the order: each new request
     * is fetched, and the first event starts the combine in GuidePriceCoroutine. The event is sent once
     * the combine listens: one sent before is lost.
     */
    suspend fun initializeAddressUIObservers() {
        viewModelScope.launch {
            eventChannel.subscriptionCount.first { it > 0 }
            triggerGuidePriceRequest()
        }
        // The extra services offered at the load address follow it beside the guide price, in the caller's scope.
        coroutineScope {
            launch { CargoOrderAddressSync(this@CargoOrderViewModel, businessModule).run() }
            GuidePriceCoroutine(this@CargoOrderViewModel, businessModule).execute()
        }
    }

    /** The guide price is asked for again with the current order. */
    fun onPlatformGuidePriceClick() = triggerGuidePriceRequest()

    /**
     * Selecting the current service clears it; any other service replaces it.
     */
    fun toggleCarryService(carryService: ExtraCarryService) {
        orderState.update {
            it.copy(
                carryService =
                if (it.carryService == carryService) null
                else carryService
            )
        }
    }
}
