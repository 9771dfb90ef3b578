/*
 * HomeViewModel keeps the home page's business modules and tells the pager which page to show,
 * with what event data. reload() sends a null city code into _moduleRequest. Its collector runs
 * loadSegments, which reads the per-code cache or else fetches by code, by current location or the
 * default set. It stores the result in _orgModel and signals moduleEvent. Each _orgModel value is
 * copied into _moduleList and into the SavedStateHandle. Recomposition events come from
 * HomeModuleUpdateRequestFlow or fillRecompLoadAddress, each passed through a filter flow first.
 * Each matched event becomes a HomePagerUiModel on _pagerEvent, while httpStatusFlow reports the
 * loading, complete or error state of each fetch.
 */
package com.rennovik.transport.home.vm

import com.rennovik.transport.home.model.OrgUiModel
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.HomeBusinessModule
import com.rennovik.transport.home.model.HomeErrorState
import com.rennovik.transport.home.model.HomeModuleCoDeliveryOneMoreOrderRecompositionEvent
import com.rennovik.transport.home.model.HomeModuleCoDeliveryRecompositionEvent
import com.rennovik.transport.home.model.HomeModuleLoadAddressRecompositionEvent
import com.rennovik.transport.home.model.HomeModuleOperationState
import com.rennovik.transport.home.model.HomeModulesCache
import com.rennovik.transport.home.model.HomeOrgModulesModel
import com.rennovik.transport.home.model.HomePagerUiModel
import com.rennovik.transport.home.model.HomeSegmentsBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AddressRecompositionFilterFlow
import unnamed.AppConfig
import unnamed.CoDeliveryRecompositionFlow
import unnamed.CurrentLocationFetcher
import unnamed.HomeRepositoryImpl
import unnamed.OneMoreOrderRecompositionFlow
import unnamed.TransportApi
import unnamed.setLoading
import unnamed.toHomeOrgModules

class HomeViewModel(
    savedState: SavedStateHandle,
    repo: HomeRepositoryImpl,
) : HttpViewModel() {

    /**
     * The constructor's HomeRepositoryImpl is kept only as a TransportApi, so the calls below go
     * through that type.
     */
    internal val repo: TransportApi = repo

    private val _moduleList = MutableStateFlow<List<HomeBusinessModule>>(emptyList())
    val moduleList = _moduleList.asStateFlow()
    /**
     * replay = 1 lets a collector that subscribes after a load still receive the latest load
     * notification.
     */
    val moduleEvent = MutableSharedFlow<Unit>(replay = 1)

    private val _orgModuleList = MutableStateFlow<HomeSegmentsBean?>(null)
    val orgModuleList = _orgModuleList.asStateFlow()
    /**
     * Per city-code cache that lasts as long as the view model; only loads by code are stored,
     * never location or default results.
     */
    private val _localSegments = mutableMapOf<String, HomeOrgModulesModel>()

    // 优先恢复进程重建前保存的模块，没有时再读取本地缓存
    private val _orgModel = MutableStateFlow(
        savedState.get<HomeOrgModulesModel>("__KEY_SAVE_STATE_HOME_MODULE")
            ?: AppConfig.getObject(HomeModulesCache::class.java, "__KEY_HOME_MODULE_CACHE2")
                ?.toHomeOrgModule()
    )
    /**
     * Null until a module set is restored or loaded; handleHomeUpdate drops every recomposition
     * event while it is null.
     */
    val orgModel = _orgModel.asStateFlow()

    // The organisation list and choice that the home title's drop-down reads (HomeOrgDropDownCoroutine,
    // OrgSelectListener); this home page loads its modules by city and fills neither.
    val modules = MutableStateFlow<List<OrgUiModel>?>(null)
    val segmentsState = MutableStateFlow<OrgUiModel?>(null)

    /**
     * This flow has no replay, so a value emitted before its collector subscribes is lost;
     * reload() is called at the end of init, after that collector is launched.
     */
    private val _moduleRequest = MutableSharedFlow<String?>()
    val moduleRequestFlow = _moduleRequest.asSharedFlow()

    private val _addressRequest = MutableSharedFlow<HomeModuleLoadAddressRecompositionEvent>()
    private val _addressRequestFlow = _addressRequest.asSharedFlow()

    /**
     * Holds only the latest pager request; a newer updatePager call overwrites one that has not
     * been collected yet.
     */
    private val _pagerEvent = MutableStateFlow(HomePagerUiModel.DEFAULT)
    val pagerEvent = _pagerEvent.asStateFlow()

    private val _error = MutableStateFlow<HomeErrorState>(HomeErrorState.Normal)
    val error = _error.asStateFlow()

    /** The org's operation state (not operating, about to operate), shown as a popup by HomeFragment. */
    val moduleRequests = MutableSharedFlow<HomeModuleOperationState>()

    /** A module that the order's new address has no page for, told to the user by HomeFragment. */
    val modulesState = MutableSharedFlow<HomeBusinessModule>()

    init {
        viewModelScope.launch {
            orgModel.collectLatest {
                _moduleList.value = it?.moduleList.orEmpty()
            }
        }
        viewModelScope.launch {
            orgModel.collect {
                // Uses the same key that the _orgModel initializer reads, so a recreated process
                // restores the last module set.
                savedState["__KEY_SAVE_STATE_HOME_MODULE"] = it
            }
        }
        viewModelScope.launch {
            // collectLatest cancels a running loadSegments when a newer request arrives, so only
            // the newest request can replace the model; a null result leaves _orgModel unchanged
            // and sends no moduleEvent.
            moduleRequestFlow.collectLatest { adcode ->
                loadSegments(adcode)?.also {
                    _orgModel.value = it
                    moduleEvent.emit(Unit)
                }
            }
        }
        viewModelScope.launch {
            // A newer address event cancels the handling of an older one that is still suspended.
            _addressRequestFlow.collectLatest {
                handleLoadAddressRecomposition(it)
            }
        }
        viewModelScope.launch {
            // handleHomeUpdate suspends for as long as its source keeps emitting, so it needs its
            // own coroutine.
            handleHomeUpdate()
        }
        reload()
    }

    /**
     * 监听首页模块的重组请求，并按事件类型分发给对应的处理方法。
     */
    private suspend fun handleHomeUpdate() {
        HomeModuleUpdateRequestFlow.collect { event ->
            if (_orgModel.first() == null) {
                return@collect
            }
            // Each event is handled by at most one handler, tried in this order: address, then
            // one-more-order, then co-delivery.
            event.addressRecompEvent?.let {
                handleLoadAddressRecomposition(it)
                return@collect
            }
            event.oneMoreOrdersEvent?.let {
                handleOneMoreOrderRecomposition(it)
                return@collect
            }
            event.coDeliveryRecompEvent?.let {
                handleCoDeliveryRecomposition(it)
                return@collect
            }
        }
    }

    /**
     * 处理“多点直达”（CoDelivery）模块的重组事件。
     *
     * 1.  **过滤**：先通过`CoDeliveryRecompositionFlow`等待当前模块状态，没有模块时不处理。
     * 2.  **定位目标**：在事件携带的模块中找到目标模块的索引。
     * 3.  **构建数据包**：使用事件中的`cityRoute`和`shipperInfo`创建一个`Bundle`。
     * 4.  **发射事件**：目标模块为多点直达时，通过`_pagerEvent`发射`__KEY_EVENT_CODELIVERY_RECOMP`事件。
     *
     * @param event 多点直达模块重组事件。
     */
    private suspend fun handleCoDeliveryRecomposition(event: HomeModuleCoDeliveryRecompositionEvent) {
        // The handler stops when the filter flow's first value is null.
        CoDeliveryRecompositionFlow(_orgModel, event).first() ?: return
        event.modulesModel.indexOfModule(event.targetModule?.moduleId)?.let { index ->
            if (event.targetModule?.moduleId == "6")
                updatePager(
                    index,
                    "__KEY_EVENT_CODELIVERY_RECOMP",
                    Bundle().apply {
                        putParcelable("__KEY_RECOMP_CODELIVERY_CITY_ROUTE", event.cityRoute)
                        putParcelable("__KEY_RECOMP_CODELIVERY_SHIPPER_INFO", event.shipperInfo)
                    })
        }
    }

    /**
     * 处理来自 [HomeModuleCoDeliveryOneMoreOrderRecompositionEvent] 的“再来一单”重组请求，
     * 目标模块为多点直达时把事件携带的 Bundle 发给对应页面。
     *
     * @param event 包含模块模型和数据包的重组事件。
     */
    private suspend fun handleOneMoreOrderRecomposition(event: HomeModuleCoDeliveryOneMoreOrderRecompositionEvent) {
        OneMoreOrderRecompositionFlow(_orgModel, event).first() ?: return
        event.modulesModel.indexOfModule(event.targetModule?.moduleId)?.let { index ->
            if (event.targetModule?.moduleId == "6")
                updatePager(
                    index,
                    "__KEY_ONE_MORE_CO_DELIVER",
                    event.bundle
                )
        }
    }

    /**
     * 处理货物地址重组事件。
     *
     * 根据事件中的装货地址和卸货地址构建一个Bundle，并将其作为事件发送给目标模块对应的页面。
     *
     * @param event 包含了重组所需所有信息的 [HomeModuleLoadAddressRecompositionEvent] 对象。
     */
    private suspend fun handleLoadAddressRecomposition(event: HomeModuleLoadAddressRecompositionEvent) {
        AddressRecompositionFilterFlow(_orgModel, event).first() ?: return
        // A target that the event's module set lacks is reported through modulesState before the
        // index lookup is tried.
        if (!event.modulesModel.containsModule(event.targetModule?.moduleId)) {
            event.targetModule?.let { modulesState.emit(it) }
        }
        event.modulesModel.indexOfModule(event.targetModule?.moduleId)?.let { index ->
            when (event.targetModule?.moduleId) {
                "1" -> {
                    updatePager(
                        index,
                        "__KEY_EVENT_CARGO_LOAD_ADDRESS_RECOMP",
                        Bundle().apply {
                            putParcelable("__KEY_RECOMP_LOAD_ADDRESS", event.loadAddress)
                            putParcelableArrayList(
                                "__KEY_RECOMP_UNLOAD_ADDRESSES",
                                event.unloadAddressList
                            )
                        })
                }

                "5" -> {
                    updatePager(
                        index,
                        "__KEY_EVENT_JOINT_LOAD_ADDRESS_RECOMP",
                        Bundle().apply {
                            putParcelable("__KEY_RECOMP_LOAD_ADDRESS", event.loadAddress)
                            putParcelableArrayList(
                                "__KEY_RECOMP_UNLOAD_ADDRESSES",
                                event.unloadAddressList
                            )
                        })
                    return
                }
            }
        }
    }

    /**
     * 根据城市代码或当前定位加载对应的城市分段业务模块信息。
     *
     * 1. **本地缓存优先**：如果 `adcode` 在本地缓存 `_localSegments` 中存在，则直接返回缓存数据。
     * 2. **按城市代码加载**：如果 `adcode` 不为空，则根据城市代码从服务器获取分段信息，成功后存入缓存。
     * 3. **按坐标加载**：如果 `adcode` 为空，则获取当前定位的经纬度，并使用这些坐标从服务器查询分段信息。
     * 4. **默认加载**：如果没有当前定位，则调用 [TransportApi.fetchDefaultSegments] 加载默认的分段方案。
     *
     * 在网络请求前后，该方法会更新 [httpStatusFlow] 的状态以反映加载、成功或失败的状态。
     *
     * @param adcode 可选的城市区划代码。
     * @return 返回一个 [HomeOrgModulesModel] 对象，包含了业务模块的详细信息。
     *         如果数据加载失败或未找到数据，则返回 null。
     */
    private suspend fun loadSegments(adcode: String?): HomeOrgModulesModel? {
        // 根据城市代码加载
        adcode?.let {
            // A cached entry is returned before the null/empty check below, so even an empty code
            // can be served from the cache.
            val cached = _localSegments[it]
            if (cached != null) {
                return cached
            }
        }
        // An empty code is treated like null and takes the location/default branch.
        if (!adcode.isNullOrEmpty()) {
            httpStatusFlow.setLoading()
            val result = repo.fetchSegmentsByCode(adcode)
            // A success without data returns null, leaving _orgModel unchanged.
            if (result.isSuccess) {
                httpStatusFlow.value = HttpStatus.COMPLETE
            }
            // A failure publishes an ERROR status with the response code and the message, or ""
            // when the message is null.
            if (!result.isSuccess) {
                httpStatusFlow.value =
                    HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
            }
            if (result.isSuccess && result.data != null) {
                // Only results loaded by city code are cached, keyed by that code.
                return result.data!!.toHomeOrgModules().also {
                    _localSegments[adcode] = it
                }
            }
        } else {
            // 根据当前定位获取城市分段方案
            val currentLocation = CurrentLocationFetcher.getCurrentLocation()
            httpStatusFlow.setLoading()
            // The coordinates are sent as strings; with no current location the default segment
            // set is requested instead.
            val result = if (currentLocation != null) {
                repo.fetchSegmentsBetween(
                    currentLocation.lat.toString(),
                    currentLocation.lon.toString()
                )
            } else {
                // 默认方案
                repo.fetchDefaultSegments()
            }
            if (result.isSuccess) {
                httpStatusFlow.value = HttpStatus.COMPLETE
            }
            if (!result.isSuccess) {
                httpStatusFlow.value =
                    HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
            }
            if (result.isSuccess && result.data != null) {
                // This result has no code to key it by, so it is not cached and is fetched again
                // on every null or empty request.
                return result.data!!.toHomeOrgModules()
            }
            return null
        }
        return null
    }

    /**
     * 重新加载首页模块。
     */
    fun reload() {
        // The error reset and the module request are emitted in separate coroutines, so neither
        // waits for the other.
        viewModelScope.launch {
            _error.emit(HomeErrorState.Normal)
        }
        viewModelScope.launch {
            _moduleRequest.emit(null)
        }
    }

    /** Hands a load-address recomposition to the collector of _addressRequestFlow; null sends nothing. */
    suspend fun fillRecompLoadAddress(event: HomeModuleLoadAddressRecompositionEvent?) {
        event?.let { _addressRequest.emit(it) }
    }

    fun updateErrorState(state: HomeErrorState) {
        _error.value = state
    }

    /**
     * 通知分页器切换到指定页面并携带事件数据。
     */
    fun updatePager(index: Int, eventKey: String?, bundle: Bundle?) {
        // Each call replaces any previous pager request held in _pagerEvent.
        _pagerEvent.value = HomePagerUiModel(index, eventKey, bundle)
    }

    override fun onCleared() {
        super.onCleared()
        Log.d("XTQ", "onCleared: HomeViewModel")
    }
}
