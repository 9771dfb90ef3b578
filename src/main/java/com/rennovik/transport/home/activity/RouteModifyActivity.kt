/*
 * Creates a new route or edits one, depending on the isEdit extra. Origin and stop addresses come
 * from a map picker whose results go to viewModel.addStation, and the confirm button saves through
 * updateRoute or addRoute. The station list arrives through routeBeanFlow and feeds the adapter,
 * ticketFlow values go to RouteModifyObserverCoroutine, and the screen finishes once a
 * resultLiveData result passes take.
 */
package com.rennovik.transport.home.activity

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.home.adapter.RouteModifyAdapter
import com.rennovik.transport.home.databinding.ActivityRouteModifyBinding
import com.rennovik.transport.home.model.MapAddressContract
import com.rennovik.transport.home.model.MapSelectorParams
import com.rennovik.transport.home.model.MapSelectorType
import com.rennovik.transport.home.vm.RouteModifyViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.RouteModifyObserverCoroutine
import unnamed.onClick
import unnamed.take

@Router(path = "/mine/RouteModifyActivity")
@AndroidEntryPoint
class RouteModifyActivity : Hilt_RouteModifyActivity() {

    val binding: ActivityRouteModifyBinding by lazy {
        ActivityRouteModifyBinding.inflate(layoutInflater)
    }

    val viewModel: RouteModifyViewModel by viewModels()
    /**
     * Must be registered before the activity reaches STARTED; registering at the end of onCreate
     * works because the clicks that launch it can only come later.
     */
    internal lateinit var addressLauncher: ActivityResultLauncher<MapSelectorParams>
    internal var isEdit = false

    val adapter by lazy {
        RouteModifyAdapter(RouteModifyClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            // Read before the title and confirm handler use it; a missing extra gives false and so
            // the add flow.
            isEdit = intent.getBooleanExtra("isEdit", false)
            if (isEdit) {
                titleLayout.tvTitle.text = "编辑常用线路"
            }
            titleLayout.ivPublicBack.onClick { finish() }
            tvAddAddress.onClick {
                // stationType is stored on the view model before launching, because the result
                // callback passes only the addresses to addStation.
                viewModel.stationType = MapSelectorType.Unload
                addressLauncher.launch(MapSelectorParams(type = MapSelectorType.Unload))
            }
            llOriginAddress.onClick {
                viewModel.stationType = MapSelectorType.Load
                addressLauncher.launch(MapSelectorParams(type = MapSelectorType.Load))
            }
            btnConfirm.onClick {
                // The same button either saves changes to the existing route or creates a new one,
                // chosen by the isEdit flag read at creation.
                if (isEdit) {
                    viewModel.updateRoute()
                } else {
                    viewModel.addRoute()
                }
            }
            rvRouteModify.adapter = this@RouteModifyActivity.adapter
        }

        lifecycleScope.launch {
            // Each ticket shows its origin in the header views.
            viewModel.ticketFlow.collect { RouteModifyObserverCoroutine(this@RouteModifyActivity)(it) }
        }

        // Each emitted list replaces the adapter's contents through submitList, for as long as the
        // lifecycle scope is active.
        viewModel.routeBeanFlow.onEach { adapter.submitList(it) }.launchIn(lifecycleScope)

        // 监听保存结果
        viewModel.resultLiveData.httpStatusObserver(this).observe(this) { result ->
            result
                .take {
                    finish()
                }
        }

        // 初始化地址选择器
        addressLauncher = registerForActivityResult(MapAddressContract()) { addresses ->
            // 处理返回的地址数据

            viewModel.addStation(addresses)

        }
    }

    companion object {
        const val ROUTE_MODIFY_KEY = 0
    }
}
