/*
 * Lists saved routes in a paged RecyclerView with pull-to-refresh; in the view model's selection
 * mode the add-route area is hidden. Pages flow from viewModel.routePagingData into adapter, and
 * the list reloads on the pull gesture, on each onResume and on each routeLiveData result. Row
 * actions go to a RouteTicketActionListener bound to this activity.
 */
package com.rennovik.transport.home.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.ui.recyclerview.GridSpaceItemDecoration
import com.rennovik.core.ui.recyclerview.withEmptyState
import com.rennovik.transport.home.adapter.RouteListAdapter
import com.rennovik.transport.home.databinding.ActivityRouteManagerBinding
import com.rennovik.transport.home.vm.RouteManagerViewModel
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.addLoadMoreFooter
import unnamed.collectIn
import unnamed.collector
import unnamed.dp2px
import unnamed.loadStateFlow
import unnamed.onClick
import unnamed.take

@Router(path = "/home/RouteManagerActivity")
@AndroidEntryPoint
class RouteManagerActivity : Hilt_RouteManagerActivity() {

    private val binding: ActivityRouteManagerBinding by lazy {
        ActivityRouteManagerBinding.inflate(layoutInflater)
    }

    val viewModel: RouteManagerViewModel by viewModels()


    /**
     * routeSelectionMode is read once, when the adapter is first built, so the mode stays fixed
     * for this adapter's lifetime.
     */
    val adapter by lazy {
        RouteListAdapter(
            viewModel.routeSelectionMode,
            RouteTicketActionListener(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            titleLayout.ivPublicBack.onClick { finish() }
            rvRouteList.apply {
                layoutManager = LinearLayoutManager(context)
                // this@RouteManagerActivity is needed because inside apply a bare adapter would
                // mean the RecyclerView's own property.
                adapter = this@RouteManagerActivity.adapter.addLoadMoreFooter().withEmptyState()
                itemAnimator = null
                addItemDecoration(
                    GridSpaceItemDecoration(
                        1,
                        context.dp2px(10f),
                        context.dp2px(12f)
                    )
                )
            }

            smartRefreshLayout.apply {
                // Pull-up load-more is off here; the pull-down gesture only reloads the paging
                // data through adapter.refresh().
                setEnableLoadMore(false)
                setOnRefreshListener {
                    this@RouteManagerActivity.adapter.refresh()
                }
            }
            btnAddDriver.onClick {
                // Opens the route editor in add mode; the list reloads in onResume when this
                // screen comes back.
                DRouter.build("/mine/RouteModifyActivity")
                    .putExtra("isEdit", false)
                    .start(it.context)
            }
            flAddRoute.isVisible = !viewModel.routeSelectionMode
        }

        adapter.loadStateFlow(true).collector(binding.smartRefreshLayout).collectIn(this)

        lifecycleScope.launch {
            // collectLatest cancels a pending submitData as soon as newer PagingData arrives.
            viewModel.routePagingData.collectLatest { adapter.submitData(it) }
        }
        adapter.loadStateFlow(true).collectIn(this)
        viewModel.routeLiveData.httpStatusObserver(this).observe(this) { result ->
            result.take {
                adapter.refresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so each return to the screen shows routes changed
        // elsewhere.
        adapter.refresh()
    }

    companion object

}
