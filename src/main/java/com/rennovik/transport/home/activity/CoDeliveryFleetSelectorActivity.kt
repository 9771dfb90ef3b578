/*
 * Screen for searching and choosing a co-delivery fleet. Text typed in the search field goes into
 * the view model's pendingState. The view model's fleetPriceFlow fills the main fleet list, and
 * its fleetListFlow fills a wrapping history list whose section is hidden when that list is empty.
 * Item clicks in both lists go to listener objects built with this activity, and the confirm
 * button is routed through ClickDispatcher2. The view model's HTTP status is observed while the
 * activity lives.
 */
package com.rennovik.transport.home.activity

import unnamed.dpToPx
import unnamed.bindClickListener
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.ui.recyclerview.LinearSpaceItemDecoration
import com.rennovik.core.ui.recyclerview.withEmptyState
import com.rennovik.transport.home.adapter.CoDeliveryFleetPagingAdapter
import com.rennovik.transport.home.adapter.CoDeliveryHistoryFleetAdapter
import com.rennovik.transport.home.databinding.ActivityCodeliveryFleetSelectorBinding
import com.rennovik.transport.home.vm.CoDeliveryFleetViewModel
import com.didi.drouter.annotation.Router
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ClickDispatcher2
import unnamed.inputFlow
import unnamed.observeHttpStatus

@Router(path = "/home/CoDeliveryFleetSelectorActivity")
@AndroidEntryPoint
class CoDeliveryFleetSelectorActivity : Hilt_CoDeliveryFleetSelectorActivity() {
    /**
     * Lazy, so the layout is inflated on first use inside onCreate and the same binding is reused
     * afterwards.
     */
    private val binding by lazy { ActivityCodeliveryFleetSelectorBinding.inflate(layoutInflater) }

    val viewModel: CoDeliveryFleetViewModel by viewModels()

    val fleetAdapter by lazy { CoDeliveryFleetPagingAdapter(CoDeliveryFleetClickListener(this)) }

    private val historyAdapter by lazy {
        CoDeliveryHistoryFleetAdapter(FleetSelectResultHandler(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleLayout.ivPublicBack.bindClickListener { finish() }
        binding.titleLayout.tvTitle.text = "选择运力"

        // Initialize Fleet list
        binding.rvFleet.run {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, newly submitted lists redraw without change animations.
            itemAnimator = null
            adapter = fleetAdapter.withEmptyState()
            addItemDecoration(LinearSpaceItemDecoration(context.dpToPx(8f), context.dpToPx(12f), false))
        }

        // Initialize Fleet history
        binding.rvCoDeliveryHistoryFleet.run {
            // A flexbox layout wraps history items onto new lines instead of scrolling in one
            // direction.
            val lm = FlexboxLayoutManager(context)
            layoutManager = lm
            adapter = historyAdapter
            itemAnimator = null

            val decoration = FlexboxItemDecoration(context)
            // The drawable has no fill, so only its 8dp by 8dp size matters; it serves as the gap
            // between flexbox items in both directions.
            decoration.setDrawable(
                GradientDrawable().apply {
                    setSize(
                        this@CoDeliveryFleetSelectorActivity.dpToPx(8f),
                        this@CoDeliveryFleetSelectorActivity.dpToPx(8f)
                    )
                }
            )

            addItemDecoration(decoration)
        }

        binding.ivClearInput.bindClickListener {
            binding.etSearchFleet.text?.clear()
        }

        binding.btnConfirmFleet.bindClickListener(ClickDispatcher2(this, 11)::onClick)

        lifecycleScope.launch {
            binding.etSearchFleet.inputFlow()
                .onEach {
                    viewModel.pendingState.value = it
                    binding.ivClearInput.isVisible = !it.isNullOrEmpty()
                }
                .debounce(200)
                .collect()
        }

        lifecycleScope.launch {
            // collectLatest cancels handling of an older price list if a newer one arrives before
            // it finishes.
            viewModel.fleetPriceFlow.collectLatest {
                fleetAdapter.submitList(it)
            }
        }

        lifecycleScope.launch {
            viewModel.fleetListFlow.collect {
                // 列表为空，隐藏历史记录标签
                binding.llHistoryFleet.isVisible = it.isNotEmpty()
                historyAdapter.submitList(it)
            }
        }

        // 监听网络请求的状态
        observeHttpStatus(viewModel.httpStatus, this)
    }
}
