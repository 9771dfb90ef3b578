/*
 * Lets the user pick an address on a Baidu map, or through a search screen, and attach a house
 * number and a contact to it. The view model holds the working address detail. Map moves, search
 * results, picked contacts and every keystroke in the house-number and contact fields write into
 * its addressDetailFlow as immutable copies. Collectors on addressDetailState, latLngFlow and
 * loadingState push changes back into the views. Each collector runs in lifecycleScope. The labels
 * shown depend on the view model's selectorType, and the map view is driven by the activity's
 * resume, pause and destroy callbacks.
 */
package com.rennovik.transport.home.activity

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.rennovik.core.map.model.MapLocation
import com.rennovik.core.net.http.HttpException
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ActivityMapAddressSelectorBinding
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.CommonPickContactsContract
import com.rennovik.transport.home.model.MapSelectorType
import com.rennovik.transport.home.model.SearchAddressContract
import com.rennovik.transport.home.vm.MapAddressSelectorViewModel
import com.didi.drouter.annotation.Router
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.AddressSelectorClickListener
import unnamed.AppConfig
import unnamed.LogDispatcher
import unnamed.MapTimeUtils
import unnamed.SmartRecognizeFocusListener
import unnamed.dpToPx
import unnamed.observeHttpStatus
import unnamed.setTextIfChanged
import unnamed.showActivityToast
import unnamed.throttleClick

/**
 * The DRouter annotation registers this screen under the given path so other modules can open it
 * by route instead of by class reference.
 */
@Router(path = "/home/MapAddressSelectorActivity")
@AndroidEntryPoint
class MapAddressSelectorActivity : Hilt_MapAddressSelectorActivity() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    // region ViewBinding
    private val binding: ActivityMapAddressSelectorBinding by lazy {
        // Inflated on first access, which is the setContentView call in onCreate; every later use
        // shares this one instance.
        ActivityMapAddressSelectorBinding.inflate(layoutInflater)
    }

    val viewModel by viewModels<MapAddressSelectorViewModel>()
    // endregion

    internal lateinit var searchLauncher: ActivityResultLauncher<AddressDetailModel?>

    lateinit var pickContactsLauncher: ActivityResultLauncher<Unit>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupImmersionBar(true)
        setContentView(binding.root)

        // Launchers are registered in onCreate because the Activity Result API requires
        // registration before the activity is started. A null result, such as backing out of
        // search, leaves the current detail untouched.
        searchLauncher = registerForActivityResult(SearchAddressContract()) {
            if (it != null) {
                viewModel.addressDetailFlow.value = it
            }
        }

        pickContactsLauncher = registerForActivityResult(CommonPickContactsContract(this)) {
            if (it != null) {
                // Replaces the whole contacts value with the picked name and number, while copy
                // keeps location and house number as they were.
                viewModel.addressDetailFlow.value = viewModel.addressDetailFlow.value.copy(contacts = AddressContactsModel(it.name, it.phoneNumber))
            }
        }

        // region MapView初始化及事件绑定
        binding.mapView.apply {
            // 设定一些地图默认缩放等级和位置
            // 移除缩放按钮
            showZoomControls(false)
            // If the map is null, both the zoom and the initial centering are skipped.
            map?.let { baiduMap ->
                val maxZoomLevel = baiduMap.maxZoomLevel
                // Zooms two levels below the map's maximum; for example, a maximum of 21 gives a
                // starting level of 19.
                val zoomTo = maxZoomLevel - 2
                val mapStatusUpdate = MapStatusUpdateFactory.zoomTo(zoomTo)
                baiduMap.setMapStatus(mapStatusUpdate)
                // Centers on the location saved under the "MapLocation" key; when none is stored,
                // it falls back to the fixed coordinates below.
                AppConfig.getObject(MapLocation::class.java, "MapLocation")?.let {
                    MapTimeUtils.setMapCenter(this, it.lat, it.lon)
                } ?: MapTimeUtils.setMapCenter(this, 28.23489, 112.94547)
            }
        }

        // 地图中心点变化
        val centerFlow = callbackFlow<LatLng> {
            // Only the finish callback emits, so one drag yields a single target rather than a
            // stream of intermediate positions.
            val listener = object : BaiduMap.OnMapStatusChangeListener {
                override fun onMapStatusChangeStart(status: MapStatus?) {}
                override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {}
                override fun onMapStatusChange(status: MapStatus?) {}
                override fun onMapStatusChangeFinish(status: MapStatus?) {
                    status?.target?.let { trySend(it) }
                }
            }
            binding.mapView.map?.setOnMapStatusChangeListener(listener)
            // awaitClose keeps the flow open until its collector is cancelled, then detaches the
            // listener so the map stops calling into a dead channel.
            awaitClose { binding.mapView.map?.setOnMapStatusChangeListener(null) }
        }

        centerFlow
            .onEach {
                // Every settled map center is handed to the view model.
                viewModel.syncMapCenter(it)
            }.launchIn(lifecycleScope)

        // The whole contacts group is hidden when the view model says no contact is needed.
        binding.gContacts.isVisible = !viewModel.withoutContact
        val selectorType = viewModel.selectorType
        // Load, Sender and Normal use the load-style prefix, while Unload and Receiver use the
        // unload-style one. Any other type falls to else and keeps the layout's default texts.
        when (selectorType) {
            MapSelectorType.Load -> {
                binding.titleLayout.tvTitle.text = "选择装货地"
                binding.vAddressPrefix.setBackgroundResource(R.drawable.bg_load_address_prefix)
                binding.tvSelectorType.text = "装货地"
                binding.tvAddress.hint = "请选择装货地"
                binding.btnMapAddressConfirm.text = "确认装货地"
            }

            MapSelectorType.Unload -> {
                binding.titleLayout.tvTitle.text = "选择卸货地"
                binding.vAddressPrefix.setBackgroundResource(R.drawable.bg_unload_address_prefix)
                binding.tvSelectorType.text = "卸货地"
                binding.tvAddress.hint = "请选择卸货地"
                binding.btnMapAddressConfirm.text = "确认卸货地"
            }

            MapSelectorType.Sender -> {
                binding.titleLayout.tvTitle.text = "选择发货地"
                binding.vAddressPrefix.setBackgroundResource(R.drawable.bg_load_address_prefix)
                binding.tvSelectorType.text = "发货地"
                binding.tvAddress.hint = "请选择发货地"
                binding.btnMapAddressConfirm.text = "确认发货地"
            }

            MapSelectorType.Receiver -> {
                binding.titleLayout.tvTitle.text = "选择收货地"
                binding.vAddressPrefix.setBackgroundResource(R.drawable.bg_unload_address_prefix)
                binding.tvSelectorType.text = "收货地"
                binding.tvAddress.hint = "请选择收货地"
                binding.btnMapAddressConfirm.text = "确认收货地"
            }

            MapSelectorType.Normal -> {
                binding.titleLayout.tvTitle.text = "选择地址"
                binding.vAddressPrefix.setBackgroundResource(R.drawable.bg_load_address_prefix)
                binding.tvSelectorType.text = "地址"
                binding.tvAddress.hint = "请选择地址"
                binding.btnMapAddressConfirm.text = "确认"
            }

            else -> Unit
        }

        // 回到当前位置
        binding.ivResetCurrent.throttleClick {
            // Does nothing when no location has been saved, unlike startup, which has a fallback.
            AppConfig.getObject(MapLocation::class.java, "MapLocation")?.let {
                MapTimeUtils.setMapCenter(binding.mapView, it.lat, it.lon)
            }
        }
        // 返回按钮点击
        binding.titleLayout.ivPublicBack.throttleClick {
            onBackPressed()
        }
        // 地址搜索按钮点击
        binding.clAddress.throttleClick {
            // Passes the current detail so the search screen can start from it; its result arrives
            // through the callback registered above.
            searchLauncher.launch(viewModel.addressDetailFlow.value)
        }

        // 当前地图地址气泡背景
        binding.tvCurrentMapAddress.background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setAllCornerSizes(dpToPx(4F).toFloat())
                .setBottomEdge(TriangleEdgeTreatment(dpToPx(7F).toFloat(), false))
                .build()
        ).apply {
            // Together with the shape above, this gives 4dp corners and a 7dp triangle drawn
            // outward on the bottom edge, so the bubble points down at the map center.
            elevation = dpToPx(5F).toFloat()
            fillColor = ColorStateList.valueOf(0xBF333333.toInt())
        }
        // 通讯录选择联系人
        binding.tvContactsBook.throttleClick {
            pickContactsLauncher.launch(Unit)
        }
        binding.etHouseNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val detailFlow = viewModel.addressDetailFlow
                // Each keystroke writes a copy with the new house number, and a null text becomes
                // a null houseNumber.
                detailFlow.value = detailFlow.value.copy(houseNumber = s?.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etContactsName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val name = s?.toString()
                val detailFlow = viewModel.addressDetailFlow
                val detail = detailFlow.value
                // When no contacts exist yet, a new model is made with only the name, so the phone
                // number stays null until typed.
                val contacts = detail.contacts?.copy(name = name) ?: AddressContactsModel(name, null)
                detailFlow.value = detail.copy(contacts = contacts)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val phoneNumber = s?.toString()
                val detailFlow = viewModel.addressDetailFlow
                val detail = detailFlow.value
                // Mirrors the name watcher: an existing name is kept, otherwise a contact holding
                // only the phone number is created.
                val contacts = detail.contacts?.copy(phoneNumber = phoneNumber) ?: AddressContactsModel(null, phoneNumber)
                detailFlow.value = detail.copy(contacts = contacts)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // 地址确认
        binding.btnMapAddressConfirm.throttleClick {
            // Confirmation is handed to AddressSelectorClickListener, built anew on each click
            // from this activity and the value 1.
            AddressSelectorClickListener(this, 1).onClick(binding.btnMapAddressConfirm)
        }
        val arrowDrawable = ContextCompat.getDrawable(binding.tvModifyAddress.context, R.drawable.ic_arrow_right)
        // setCompoundDrawables draws nothing unless bounds are set, so the arrow is sized to a
        // 12dp square here.
        arrowDrawable?.setBounds(0, 0, dpToPx(12F), dpToPx(12F))
        binding.tvModifyAddress.setCompoundDrawables(null, null, arrowDrawable, null)
        // 展开/收起智能识别
        binding.llSmartRecognize.throttleClick {
            viewModel.toggleSmartRecognize()
        }
        // 智能识别输入
        binding.etSmartRecognize.onFocusChangeListener = SmartRecognizeFocusListener(binding)

        binding.etSmartRecognize.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The action stays disabled while the input is empty; a null text counts as length
                // 0.
                binding.tvSmartRecognizeAction.isEnabled = (s?.length ?: 0) > 0
            }
            override fun afterTextChanged(s: Editable?) {}

        })

        // 清空智能识别输入
        binding.tvSmartRecognizeClear.throttleClick {
            binding.etSmartRecognize.setText("")
        }

        // 开始智能识别
        binding.tvSmartRecognizeAction.throttleClick {
            binding.etSmartRecognize.clearFocus()
            // Focus is cleared before the request; orEmpty sends an empty string rather than null
            // when the text is null.
            viewModel.ocrAddress(binding.etSmartRecognize.text?.toString().orEmpty())
        }

        viewModel.addressDetailState
            .map { it.location }
            .distinctUntilChanged()
            .onEach { e ->
                LogDispatcher.log(logTag, "mapAddressSelectorUiModel onLocationChange : $e")
                // A null location clears the address and street texts, sets a normal typeface and
                // shows the "select" label. A non-null one bolds the name and shows the "change"
                // label.
                binding.tvAddress.text = e?.addressName
                binding.tvAddress.setTypeface(Typeface.DEFAULT, if (e == null) Typeface.NORMAL else Typeface.BOLD)
                binding.tvStreet.text = e?.addressDetail
                // The street line, the bubble and the selection marker are shown only when their
                // text is neither null nor empty.
                binding.tvStreet.isVisible = !e?.addressDetail.isNullOrEmpty()
                binding.tvModifyAddress.text = if (e == null) "选择地址" else "更改地址"
                binding.tvCurrentMapAddress.text = e?.addressName
                binding.tvCurrentMapAddress.isVisible = !e?.addressName.isNullOrEmpty()
                binding.vAddressSelection.isVisible = !e?.addressName.isNullOrEmpty()
            }.launchIn(lifecycleScope)

        // region 业务层事件绑定
        // 中心点改变
        viewModel.latLngFlow
            .onEach { e ->
                LogDispatcher.log(logTag, "mapAddressSelectorUiModel onLatLngChange : $e")
                // Positions coming from the view model move the map view to that latitude and
                // longitude.
                MapTimeUtils.setMapCenter(binding.mapView, e.latitude, e.longitude)
            }.launchIn(lifecycleScope)
        viewModel.addressDetailState
            .map { it.contacts }
            .distinctUntilChanged()
            .onEach { e ->
                binding.etContactsName.setTextIfChanged(e?.name)
                // Each collector watches one field, and distinctUntilChanged means it reacts only
                // when that field's value actually changes.
                binding.etPhoneNumber.setTextIfChanged(e?.phoneNumber)
            }.launchIn(lifecycleScope)
        viewModel.addressDetailState
            .map { it.houseNumber }
            .distinctUntilChanged()
            .onEach { e ->
                binding.etHouseNumber.setTextIfChanged(e)
            }.launchIn(lifecycleScope)
        viewModel.loadingState.onEach {
            // The delayed transition must start before the visibility change so the card animates
            // between the old and new layout.
            TransitionManager.beginDelayedTransition(binding.clMapAddressCard)
            // True shows the smart-recognize panel with a down arrow and a collapse label; false
            // hides it and restores the up arrow and the recognize label.
            binding.flSmartRecognize.visibility = if (it) View.VISIBLE else View.GONE
            binding.ivSmartRecognize.setImageResource(if (it) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up)
            binding.tvSmartRecognize.text = if (it) "收起" else "智能识别"
        }.launchIn(lifecycleScope)
        // endregion

        observeHttpStatus(viewModel.httpStatus, this)
    }

    /**
     * Only the "recognizeError" code is shown as a toast with the exception's message; every other
     * code goes to the base handler.
     */
    override fun handleHttpError(exception: HttpException) {
        when (exception.code) {
            "recognizeError" -> this.showActivityToast(exception.msg)
            else -> super.handleHttpError(exception)
        }
    }

    // region MapView相关生命周期函数
    override fun onDestroy() {
        super.onDestroy()
        // The map view does not follow the activity lifecycle by itself, so destroy, pause and
        // resume are forwarded here after the superclass call.
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }
    // endregion
}
