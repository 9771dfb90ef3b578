/*
 * Holds the co-delivery order being edited in one StateFlow and exposes it, along with a counter
 * and an additional-service list, through wrappers. Each setter replaces one field of the order by
 * copying it inside update, and submitOrder copies a whole order model through those setters in
 * turn. The recompose paths fetch segments for the start city, report progress on httpStatusFlow
 * and emit an event through EventFlowHub when the organisation differs from the business module
 * read from saved state. checkSaveOrderStatus needs makeOrderUseCase to be assigned first.
 */
package com.rennovik.transport.home.vm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoMakeOrderResult
import com.rennovik.transport.home.model.CoDeliveryCityRoute
import com.rennovik.transport.home.model.CoDeliveryFleet
import com.rennovik.transport.home.model.CoDeliveryFleetBusinessStatus
import com.rennovik.transport.home.model.CoDeliveryOrderUiModel
import com.rennovik.transport.home.model.CoDeliveryShipperInfo
import com.rennovik.transport.home.model.ExtraAdditionalService
import com.rennovik.transport.home.model.HomeBusinessModule
import com.rennovik.transport.home.model.HomeModuleCoDeliveryOneMoreOrderRecompositionEvent
import com.rennovik.transport.home.model.HomeModuleCoDeliveryRecompositionEvent
import com.rennovik.transport.home.model.MakeOrderRiskControlUseCase
import com.rennovik.transport.home.model.OrderRemark
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield
import unnamed.CoDeliveryFleetObserver
import unnamed.CoDeliveryServiceLoader
import unnamed.EventFlowHub
import unnamed.HomeRepositoryImpl
import unnamed.OrderSaveRequestBuilder
import unnamed.OrderStateCollector
import unnamed.StateFlowWrapper
import unnamed.TransportApi
import unnamed.restoreCoDeliveryOrder
import unnamed.setLoading
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppUtils2

class CoDeliveryViewModel(
    savedStateHandle: SavedStateHandle,
    repository: HomeRepositoryImpl
) : HttpViewModel() {
    /**
     * Must be assigned before checkSaveOrderStatus runs, because reading a lateinit property
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var makeOrderUseCase: MakeOrderRiskControlUseCase

    /**
     * The constructor's HomeRepositoryImpl is exposed under the TransportApi type, so callers see
     * only that interface.
     */
    val repository: TransportApi = repository

    /**
     * Single source of the order state; every setter below replaces the value with a copy rather
     * than changing it in place.
     */
    val orderFlow = MutableStateFlow(CoDeliveryOrderUiModel.DEFAULT)
    val orderState = StateFlowWrapper(orderFlow)

    val counterFlow = MutableStateFlow(0)
    val counter = StateFlowWrapper(counterFlow)

    val listFlow = MutableStateFlow<List<ExtraAdditionalService>>(emptyList())
    val list = StateFlowWrapper(listFlow)

    private val eventChannel = MutableSharedFlow<Any>()

    /**
     * True while submitOrder is copying fields into orderFlow.
     */
    private val saving = AtomicBoolean(false)

    /**
     * Read once at construction and null when saved state has no entry for this key; that null is
     * then passed to isTheSameOrg and into the events.
     */
    val businessModule =
        savedStateHandle.get<HomeBusinessModule>("CODELIVERY_ORDER_BUSINESS_MODULE")

    /**
     * Created on first use in submitOrder, where it serialises the fleet step of concurrent
     * submissions.
     */
    private val mutex by lazy { Mutex() }

    init {
        // Each task runs in its own coroutine in viewModelScope, so the tasks proceed concurrently
        // and are cancelled when the ViewModel is cleared; launch order does not fix completion
        // order.
        viewModelScope.launch { restoreCoDeliveryOrder(savedStateHandle, this@CoDeliveryViewModel) }
        viewModelScope.launch { OrderStateCollector(savedStateHandle, this@CoDeliveryViewModel).collectOrders() }
        viewModelScope.launch { CoDeliveryFleetObserver(this@CoDeliveryViewModel) }
        viewModelScope.launch { CoDeliveryServiceLoader(this@CoDeliveryViewModel).load() }
    }

    fun updateFleet(fleet: CoDeliveryFleet?) {
        // update reruns the lambda if another writer changed the value meanwhile, so only the
        // fleet field changes and fields set concurrently are kept.
        orderFlow.update { order ->
            order.copy(fleet = fleet)
        }
    }

    fun updateCargoInfo(model: CargoInfoUiModel?) {
        orderFlow.update { order ->
            order.copy(cargoInfo = model)
        }
    }

    fun updateShipperInfo(info: CoDeliveryShipperInfo?) {
        orderFlow.update { order ->
            order.copy(shipperInfo = info)
        }
    }

    fun updateAdditionalServices(additionalServices: List<ExtraAdditionalService>) {
        orderFlow.update { order ->
            order.copy(additionalServices = additionalServices)
        }
    }

    fun updateRemark(remark: OrderRemark?) {
        orderFlow.update { order ->
            order.copy(remark = remark)
        }
    }

    fun updateMyOfferAmount(d: Double?) {
        orderFlow.update { order ->
            order.copy(myOfferAmount = d)
        }
    }

    /**
     * 按起始城市查询业务板块 所属组织与当前不同时发出重组事件
     * 返回 true 表示已发出重组事件或请求失败
     */
    suspend fun recompose(route: CoDeliveryCityRoute): Boolean {
        val start = route.startCity
        // The value sent to fetchSegments is the start city's cityName; a missing start city or
        // name returns false without touching httpStatusFlow.
        val startCityCode = start?.cityName ?: return false
        if (startCityCode.isEmpty()) return false
        httpStatusFlow.setLoading()
        val result = repository.fetchSegments(startCityCode)
        if (result.isSuccess) {
            httpStatusFlow.value = HttpStatus.COMPLETE
        }
        // After the loading state, exactly one of COMPLETE or ERROR is set, and a null msg becomes
        // an empty message.
        if (!result.isSuccess) {
            httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
        }
        // A successful response with null data also returns true but emits no event, the same
        // outcome as a failure.
        return if (result.isSuccess && result.data != null) {
            val segments = OrderSaveRequestBuilder.toHomeOrgModules(result.data)
            // The same organisation means the current module stays, so false lets the caller carry
            // on.
            if (segments.isTheSameOrg(businessModule)) {
                false
            } else {
                EventFlowHub.emit(
                    HomeModuleCoDeliveryRecompositionEvent(
                        segments,
                        businessModule,
                        route,
                        null
                    )
                )
                true
            }
        } else {
            true
        }
    }

    suspend fun recomposeOneMoreOrder(route: CoDeliveryCityRoute, bundle: Bundle?): Boolean {
        val start = route.startCity
        // Gated the same way as recompose; only the event differs, carrying the caller's bundle
        // instead of the route.
        val startCityCode = start?.cityName ?: return false
        if (startCityCode.isEmpty()) return false
        httpStatusFlow.setLoading()
        val result = repository.fetchSegments(startCityCode)
        if (result.isSuccess) {
            httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!result.isSuccess) {
            httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
        }
        return if (result.isSuccess && result.data != null) {
            val segments = OrderSaveRequestBuilder.toHomeOrgModules(result.data)
            if (segments.isTheSameOrg(businessModule)) {
                false
            } else {
                EventFlowHub.emit(
                    HomeModuleCoDeliveryOneMoreOrderRecompositionEvent(
                        segments,
                        businessModule,
                        bundle
                    )
                )
                true
            }
        } else {
            true
        }
    }

    suspend fun getFleetChargingStandards(fleetId: String) : String? {
        // Neither the success flag nor httpStatusFlow is handled here, so any response without
        // data yields null.
        val result = repository.fetchFleetItem(fleetId)
        val model = result.data
        return model?.chargingStandard
    }

    /**
     * 用车队详情刷新车队信息 线路相关字段沿用原车队
     */
    suspend fun fetchFleetDetail(fleet: CoDeliveryFleet?) : CoDeliveryFleet? {
        // A null input gives null and an empty fleetId returns the input unchanged, both without a
        // request.
        fleet ?: return null
        if (fleet.fleetId.isEmpty()) return fleet
        val result = repository.fetchFleetDetail(fleet.fleetId)
        if (result.isSuccess && result.data != null) {
            // A response without ownerChooseFleetDetailVo also falls back to the input fleet.
            val model = result.data!!.ownerChooseFleetDetailVo ?: return fleet
            return CoDeliveryFleet(
                model.fleetId ?: "",
                model.fleetName ?: "",
                model.fleetPhone,
                model.logoImageId?.let {
                    // An empty image id gives no logo; any other id is appended to
                    // picturePrefix().
                    if (it.isEmpty()) {
                        null
                    } else {
                        AppUtils2.picturePrefix() + it
                    }
                },
                CoDeliveryFleetBusinessStatus.fromStatus(model.businessStatus),
                model.collectionPointName ?: "",
                fleet.collectionPointAddress,
                model.distance ?: "",
                listOf(model.openingHoursStart, model.openingHoursEnd).joinToString("~"),
                model.companyId ?: "",
                "",
                "",
                "",
                "",
                "",
                ""
            ).copy(
                fleetCompanyId = fleet.fleetCompanyId,
                routeId = fleet.routeId,
                routeName = fleet.routeName,
                startCityCode = fleet.startCityCode,
                startCityName = fleet.startCityName,
                endCityCode = fleet.endCityCode,
                endCityName = fleet.endCityName
            )
        }
        // Failed responses and responses without data keep the caller's fleet as it is.
        return fleet
    }

    suspend fun submitOrder(order: CoDeliveryOrderUiModel) {
        // saving stays true from here until the last field below has been copied.
        saving.set(true)
        // Only the fleet update is held under the lock, and yield lets other coroutines run before
        // the lock is released.
        mutex.withLock {
            updateFleet(order.fleet)
            yield()
        }
        // These updates apply one at a time, so collectors of orderFlow can see the new fleet
        // while the other fields still hold their old values.
        updateCargoInfo(order.cargoInfo)
        updateShipperInfo(order.shipperInfo)
        updateAdditionalServices(order.additionalServices)
        updateRemark(order.remark)
        updateMyOfferAmount(order.myOfferAmount)
        saving.set(false)
    }

    suspend fun checkSaveOrderStatus(): CargoMakeOrderResult {
        httpStatusFlow.setLoading()
        // COMPLETE is set whatever the use case returns, and the result is handed back for the
        // caller to inspect.
        val result = makeOrderUseCase.invoke()
        httpStatusFlow.value = HttpStatus.COMPLETE
        return result
    }
}
