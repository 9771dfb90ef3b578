/*
 * Builds the home screen: a tab strip and a swipe-disabled ViewPager2 whose pages come from the
 * organisation modules exposed by HomeViewModel, plus overlays for error and missing-permission
 * states. All work in onViewCreated starts collectors on the view lifecycle scope. The
 * organisation model and the error state are combined so that the tabs and pages are rebuilt with
 * no modules whenever the state is not Normal. The location permission flow drives that error
 * state and triggers reloads. Pager events and module events move the pager or open popups. The
 * binding is cleared in onDestroyView, so every collector reaches views through binding?.
 */
package com.rennovik.transport.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.rennovik.core.root.base.ViewPagerFragmentAdapter
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.transport.home.databinding.FragmentHomeBinding
import com.rennovik.transport.home.model.HomeErrorState
import com.rennovik.transport.home.vm.HomeViewModel
import com.rennovik.transport.home.widget.OrgOperationStatePopup
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import unnamed.AppHelper
import unnamed.ApplyFragmentLocationPermissionUseCase
import unnamed.ClickDispatcher
import unnamed.ConfirmPopupBuilder
import com.lxj.xpopup.core.PopupInfo
import unnamed.ToastUtils
import unnamed.bindClickListener
import unnamed.observeHttpStatus

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; collectors that run after the view is
     * gone touch nothing.
     */
    private var binding: FragmentHomeBinding? = null

    /**
     * Scoped to this fragment by viewModels(), so it outlives the view and survives recreation of
     * the view.
     */
    val viewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var applyFragmentLocationPermissionUseCase: ApplyFragmentLocationPermissionUseCase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentHomeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: light status bar icons over this screen's header.
        activity?.let { ImmersionBar.with(it).apply { statusBarDarkFont(false) }.init() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // 设置顶部标题距顶部的边距
            with(flHomeTitle) {
                // Pushes the title below the status bar by its height. The cast requires the
                // parent to supply MarginLayoutParams.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = ImmersionBar.getStatusBarHeight(this@HomeFragment) }
            }

            tvOrg.bindClickListener { }
            vpModule.apply {
                // Swiping is off, so pages change only through the tab layout or setCurrentItem.
                isUserInputEnabled = false
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Each selected position is reported to the view model without extra key
                        // or bundle.
                        viewModel.updatePager(position, null, null)
                    }
                })
            }
            // Binds the tab layout to the pager so tab clicks and the pager position follow each
            // other.
            ViewPager2Delegate(vpModule, tabLayout, false)

            btnReload.bindClickListener { viewModel.reload() }
            btnEnsurePermission.bindClickListener(ClickDispatcher(this@HomeFragment, 7)::onClick)
            tvErrorCallPlatform.bindClickListener { }
        }

        // listen to HomeViewModel's StateFlow/SharedFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orgModel.filterNotNull().collect {
                binding?.tvOrg?.text = it.orgName
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagerEvent.collect {
                binding?.apply {
                    // Jumps without animation.
                    vpModule.setCurrentItem(it.item, false)
                    // A result is sent to child fragments listening on extraKey only when the key
                    // is non-empty and a bundle is present.
                    if (!it.extraKey.isNullOrEmpty() && it.extras != null) {
                        childFragmentManager.setFragmentResult(it.extraKey, it.extras)
                    }
                }
            }
        }

        // Emits whenever either source changes, but org models with the same name and module list
        // are treated as unchanged, so other field changes do not rebuild anything. For example,
        // error = NoPermission yields an empty list, which hides the tabs and sets an adapter with
        // no pages.
        viewLifecycleOwner.lifecycleScope.launch {
            // 非正常状态下不展示任何模块
            combine(
                viewModel.orgModel.distinctUntilChanged { old, new ->
                    old?.orgName == new?.orgName && old?.moduleList == new?.moduleList }
                    .map { it?.moduleList.orEmpty() }, viewModel.error
            ) { modules, errorState ->
                if (errorState != HomeErrorState.Normal) emptyList() else modules
            }.collect { modules ->
                binding?.apply {
                    with(tabLayout) {
                        // The strip is rebuilt from scratch on each emission, so old tabs never
                        // accumulate.
                        removeAllViews()
                        // Tabs are created only for modules marked available, while pages below
                        // are chosen by module id alone.
                        modules.filter { module -> module.isAvailableModule }.map { module ->
                            AppCompatTextView(context).apply {
                                gravity = Gravity.CENTER
                                setPadding(
                                    ToastUtils.dpToPx(context, 12f),
                                    ToastUtils.dpToPx(context, 8f),
                                    ToastUtils.dpToPx(context, 12f),
                                    ToastUtils.dpToPx(context, 14f)
                                )
                                // Ids "1", "6" and "5" get fixed titles; any other id shows its
                                // own moduleName.
                                text = when (module.moduleId) {
                                    "1" -> "整车拉货"
                                    "6" -> "专线共配"
                                    "5" -> "小票拼单"
                                    else -> module.moduleName
                                }
                            }
                        }.forEach { addView(it) }
                        // Visibility depends on the unfiltered list, so the strip can be visible
                        // with no tabs.
                        isVisible = modules.isNotEmpty()

                        // 页面按模块顺序生成，未知模块不生成页面
                        vpModule.adapter = ViewPagerFragmentAdapter(this@HomeFragment, modules.mapNotNullTo(ArrayList()) { module ->
                            when (module.moduleId) {
                                "1" -> CargoOrderFragmentFactory(module)
                                "6" -> CoDeliveryFragmentFactory(module)
                                "5" -> JointOrderFragmentFactory(module)
                                else -> null
                            }
                        })
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            applyFragmentLocationPermissionUseCase.locationPermissionState.gpsState.collect { granted ->
                if (!granted) {
                    viewModel.updateErrorState(HomeErrorState.NoPermission)
                    return@collect
                }
                // Suspends once so other ready coroutines on the main thread run before the state
                // switches back to Normal.
                yield()
                viewModel.updateErrorState(HomeErrorState.Normal)
                // Every granted emission triggers a reload, including the first one after the view
                // is created.
                viewModel.reload()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.error.collect { errors ->
                binding?.apply {
                    // Exactly one overlay at most is shown: Normal hides both, each other state
                    // shows its own.
                    when (errors) {
                        HomeErrorState.Normal -> {
                            flErrorState.isVisible = false
                            flNoPermissionState.isVisible = false
                        }

                        HomeErrorState.NoPermission -> {
                            flErrorState.isVisible = false
                            flNoPermissionState.isVisible = true
                        }

                        HomeErrorState.Error -> {
                            flErrorState.isVisible = true
                            flNoPermissionState.isVisible = false
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.moduleRequests.collect { moduleOperation ->
                context?.let { context ->
                    OrgOperationStatePopup(context, moduleOperation, HomeDataLoader(this@HomeFragment)).show()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.modulesState.collect { event ->
                context?.let { context ->
                    val config = ConfirmPopupBuilder().apply {
                        title = "提示"
                        // The message embeds the module name from the event.
                        content = "抱歉，当前下单区域未开通${event.moduleName}板块，无法下单，请切换地址重新下单"
                        confirmText = "我知道了"
                    }
                    val popupSettings = PopupInfo().apply {
                        // Horizontal offset set to the full screen width in pixels.
                        offsetX = ToastUtils.screenWidth(context)
                    }
                    ConfirmPopupView(context, config)
                        .apply { popupInfo = popupSettings }
                        .show()
                }
            }
        }

        // Hands the view model's HTTP status stream to the shared observer with this fragment as
        // owner.
        observeHttpStatus(viewModel.httpStatus, this)
        AppHelper.getOrCreate<String>("__oneMoreOrder").observe(viewLifecycleOwner) { }
        AppHelper.getOrCreate<Int>("__KEY_SUSPECT_CANCEL_VIOLATION").observe(viewLifecycleOwner) { }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
