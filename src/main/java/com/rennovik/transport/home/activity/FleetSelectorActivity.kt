/*
 * Shows a searchable, paged list of fleets above a row of common fleets for the user to choose
 * from. onCreate inflates the lazy binding, sets up both lists, the search box, the clear and
 * confirm buttons and the pull-to-refresh layout. It then collects FleetViewModel flows in
 * lifecycleScope. Keystrokes go into the view model's keyword, and the view model's flows drive
 * the paged list, the clear icon, the common-fleet chips and that section's visibility.
 */
package com.rennovik.transport.home.activity

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.ui.recyclerview.LinearSpaceItemDecoration
import com.rennovik.transport.home.adapter.CommonFleetAdapter
import com.rennovik.transport.home.adapter.FindFleetPagingAdapter
import com.rennovik.transport.home.databinding.ActivityFleetSelectorBinding
import com.rennovik.transport.home.vm.FleetViewModel
import com.didi.drouter.annotation.Router
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ClickDispatcher2
import unnamed.FleetSearchListener
import unnamed.bindClickListener
import unnamed.bindRefreshLayout
import unnamed.collectIn
import unnamed.createLoadStateHolder
import unnamed.dpToPx

@AndroidEntryPoint
@Router(path = "/home/FleetSelectorActivity")
class FleetSelectorActivity : Hilt_FleetSelectorActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflated on first access, which happens in setContentView, so all later view lookups reuse
     * this one binding.
     */
    private val viewBinding by lazy {
        ActivityFleetSelectorBinding.inflate(layoutInflater)
    }
    val viewModel: FleetViewModel by viewModels()
    /**
     * Built lazily with handlers that hold this activity; both RecyclerView setup and the refresh
     * calls share this single instance.
     */
    val pagingAdapter by lazy {
        FindFleetPagingAdapter(
            FleetDetailWebLauncher(this),
            FleetSelectionHandler(this)
        )
    }
    private val commonFleetAdapter by lazy {
        CommonFleetAdapter(
            FleetChosenResultHandler(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        viewBinding.titleLayout.ivPublicBack.bindClickListener {
            finish()
        }
        viewBinding.rvFleet.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pagingAdapter
            // Without an item animator, refreshing or resubmitting data redraws rows in place
            // instead of animating changes.
            itemAnimator = null
            // Converts 10 dp to pixels for the spacing passed to the decoration.
            dpToPx(context, 10f).let {
                addItemDecoration(LinearSpaceItemDecoration(it, 0, true))
            }
        }

        viewBinding.rvCommonFleet.apply {
            layoutManager = FlexboxLayoutManager(context)
            adapter = commonFleetAdapter
            itemAnimator = null
            // The transparent drawable is 8 dp wide and 0 dp high, so it adds an 8 dp gap between
            // chips and no vertical gap.
            addItemDecoration(FlexboxItemDecoration(context).apply {
                setDrawable(GradientDrawable().apply {
                    setSize(dpToPx(this@FleetSelectorActivity, 8f), dpToPx(this@FleetSelectorActivity, 0f))
                })
            }
            )
        }

        viewBinding.etSearchFleet.apply {
            setOnEditorActionListener(
                FleetSearchListener(this@FleetSelectorActivity)
            )
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every keystroke pushes the text to the view model; a null sequence becomes a
                    // null keyword.
                    viewModel.searchKeyword.value = s?.toString()
                }

                override fun afterTextChanged(s: Editable?) {}

            })
        }
        viewBinding.ivClearInput.bindClickListener {
            // Clearing the text fires onTextChanged, which sets the keyword to an empty string
            // before the list is reloaded.
            viewBinding.etSearchFleet.text?.clear()
            pagingAdapter.refresh()
        }
        // Confirm hands the selected fleet back to the order.
        viewBinding.btnConfirm.bindClickListener(ClickDispatcher2(this, 12)::onClick)

        viewBinding.smartRefreshLayout.apply {
            // Only pull-to-refresh is used; further pages come from the paging adapter.
            setEnableLoadMore(false)
            setOnRefreshListener {
                pagingAdapter.refresh()
            }
            // Ties the adapter's load states to the refresh layout's indicator, collected for this
            // activity's lifecycle.
            pagingAdapter.createLoadStateHolder(false)
                .bindRefreshLayout(this)
                .collectIn(this@FleetSelectorActivity)
        }

        lifecycleScope.launch {
            // submitData suspends until the next PagingData arrives, so collectLatest cancels the
            // old submission instead of blocking new ones.
            viewModel.fleetFlow.collectLatest { pagingData ->
                pagingAdapter.submitData(pagingData)
            }
        }
        lifecycleScope.launch {
            // On each selection change the keyboard is hidden and the paged list reloads.
            viewModel.selectedFleetState.collect {
                KeyboardUtils.hideSoftInput(window)
                pagingAdapter.refresh()
            }
        }
        lifecycleScope.launch {
            viewModel.searchKeywordState.collect { keyword ->
                val isKeywordEmpty = keyword.isNullOrEmpty()
                viewBinding.ivClearInput.isVisible = !isKeywordEmpty
            }
        }
        lifecycleScope.launch {
            viewModel.fleetListState.collect {
                commonFleetAdapter.submitList(it)
            }
        }
        lifecycleScope.launch {
            viewModel.filteredFleetFlow.collect {
                viewBinding.llCommonFleet.isVisible = it
            }
        }
    }
}
