/*
 * Shows a paged list of drivers with a row of recently picked drivers above it, and returns the
 * chosen driver to the screen that opened it. Two lists are wired in onCreate. The history row
 * uses a flexbox layout and is fed from viewModel.historyState. The driver list is paged,
 * refreshed by pull-to-refresh and on every resume, and fed by favoritesInitCollector and
 * searchInputCollector. A pick ends in finishWithDriver, which can add the driver to the history,
 * sets a RESULT_OK intent and finishes. Clearing the history reloads the row once the ViewModel
 * reports DELETE_HISTORY_FAVORITE_DRIVER_LIST_SUCCESS.
 */
package com.rennovik.transport.mine

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.ui.recyclerview.GridSpaceItemDecoration
import com.rennovik.core.ui.recyclerview.withEmptyState
import com.rennovik.transport.mine.adapter.DriverListAdapter
import com.rennovik.transport.mine.adapter.HistoryFavoriteDriverAdapter
import com.rennovik.transport.mine.databinding.ActivityFavoritesDriverBinding
import com.rennovik.transport.mine.model.DriverTicket
import com.rennovik.transport.mine.vm.DriverListViewModel
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.bindClickListener
import unnamed.bindTo
import unnamed.collectLoadState
import unnamed.favoritesInitCollector
import unnamed.searchInputCollector
import unnamed.createLoadStateHolder
import unnamed.dpToPx
import unnamed.addLoadMoreFooter

@Router(path = "/mine/FavoritesDriverActivity")
@AndroidEntryPoint
class FavoritesDriverListActivity : Hilt_FavoritesDriverListActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * shares that same view tree.
     */
    val binding by lazy {
        ActivityFavoritesDriverBinding.inflate(layoutInflater)
    }

    val viewModel: DriverListViewModel by viewModels()

    val driverAdapter by lazy {
        // The adapter reads viewModel.selectionMode when it is built, so its first use also
        // resolves the ViewModel.
        DriverListAdapter(this, viewModel.selectionMode, FavoritesDriverListListener(this))
    }

    private val historyAdapter by lazy {
        // A pick made from the history chips is not inserted into the history again.
        HistoryFavoriteDriverAdapter(DriverTicketClickHandler(this))
    }

    companion object {
        const val DEFAULT_CODE = 0

        // Returns the chosen driver to the caller; optionally records it in the favorite history first.
        fun finishWithDriver(activity: FavoritesDriverListActivity, ticket: DriverTicket, fromListClick: Boolean) {
            // With fromListClick true, the driver is inserted into the repository's history and
            // syncHistoryList runs before the result is sent; history chip picks pass false and
            // skip both steps.
            if (fromListClick) {
                activity.viewModel.repository.insertHistoryFavoriteDriver(ticket)
                activity.viewModel.syncHistoryList()
            }
            val result = Intent().apply {
                putExtra("driverName", ticket.name)
                // driverId and id are sent as strings; when either is null the safe call yields
                // null, and the extra holds a null String rather than being left out.
                putExtra("driverId", ticket.driverId?.toString())
                putExtra("id", ticket.id?.toString())
            }
            // The result must be set before finish so the caller receives RESULT_OK together with
            // these extras.
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.run {
            titleTl.ivPublicBack.bindClickListener {
                finish()
            }
            // The title's righrTitle and btnAddDriver both open ROUTE_ADD_DRIVER without asking
            // for a result; the driver list reloads in onResume when the user comes back.
            titleTl.righrTitle.bindClickListener {
                DRouter.build(RouterPath.ROUTE_ADD_DRIVER).start()
            }
            ivHistoryDelete.bindClickListener {
                viewModel.clearHistoryFavoriteDriverList()
            }

            rvHistory.run {
                layoutManager = FlexboxLayoutManager(context)
                adapter = historyAdapter
                // With no item animator, each list resubmission redraws at once instead of
                // animating the changed chips.
                itemAnimator = null

                // The divider is an empty GradientDrawable sized 10dp by 10dp, so it leaves 10dp
                // gaps between chips without drawing anything visible.
                val itemDecoration = FlexboxItemDecoration(context).apply {
                    setDrawable(GradientDrawable().apply {
                        setSize(context.dpToPx(10f), context.dpToPx(10f))
                    })
                }
                addItemDecoration(itemDecoration)
            }

            rvDriver.run {
                layoutManager = LinearLayoutManager(context)
                // The list is given the adapter returned by the footer and empty-state calls,
                // while refresh calls still go to driverAdapter itself.
                adapter = driverAdapter.addLoadMoreFooter()
                    .withEmptyState()
                itemAnimator = null
                addItemDecoration(GridSpaceItemDecoration(1, context.dpToPx(10f), context.dpToPx(12f)))
            }

            smartRefreshLayout.run {
                // Only pull-to-refresh is enabled on the layout, and it reloads the driver pages
                // from the start.
                setEnableLoadMore(false)
                setOnRefreshListener {
                    driverAdapter.refresh()
                }
            }
            btnAddDriver.bindClickListener {
                DRouter.build(RouterPath.ROUTE_ADD_DRIVER).start()
            }

        }

        // The driver adapter's load state is bound to smartRefreshLayout, and the activity is
        // passed as the collection's owner.
        collectLoadState(
            driverAdapter.createLoadStateHolder(true)
                .bindTo(binding.smartRefreshLayout),
            this
        )

        // The driver pages fill the list, and the search input narrows them.
        lifecycleScope.launch { favoritesInitCollector() }
        lifecycleScope.launch { searchInputCollector() }

        // The stored history fills the chips; the collection stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.historyState.collect { historyAdapter.submitList(it) }
        }

        // Only the delete-history success case acts: it reloads the chips from
        // getHistoryFavoriteDriverList. Every other result is ignored.
        viewModel.actionResult.httpStatusObserver(this).observe(this) {
            when (it) {
                EnumHttpResult.DELETE_HISTORY_FAVORITE_DRIVER_LIST_SUCCESS -> {
                    historyAdapter.submitList(viewModel.getHistoryFavoriteDriverList())
                }

                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so the list reloads
        // when the user returns from another screen.
        driverAdapter.refresh()
    }
}
