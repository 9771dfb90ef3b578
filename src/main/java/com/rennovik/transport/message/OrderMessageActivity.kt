/*
 * Shows a paged list of order messages with pull-to-refresh. onCreate wires the RecyclerView to a
 * wrapped adapter, sends pull-to-refresh to the adapter, and feeds the view model's pagingFlow
 * into it before calling fetchListData. The adapter's two callbacks are a no-op handler and
 * OrderMessageDetailNavigator.
 */
package com.rennovik.transport.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.ui.recyclerview.GridSpaceItemDecoration
import com.rennovik.core.ui.recyclerview.withEmptyState
import com.rennovik.transport.message.adapter.OrderMessageListAdapter
import com.rennovik.transport.message.databinding.ActivityOrderMessageBinding
import com.rennovik.transport.message.vm.OrderMessageListViewModel
import com.didi.drouter.annotation.Router
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppDiagnostics
import unnamed.addLoadMoreFooter
import unnamed.bind
import unnamed.collect
import unnamed.createLoadStateHolder
import unnamed.dp

@Router(path = "/mine/OrderMessageActivity")
class OrderMessageActivity : Hilt_OrderMessageActivity() {

    companion object {
        const val initialPage = 0
    }

    /**
     * Inflated lazily on first access, which happens at setContentView.
     */
    val binding by lazy { ActivityOrderMessageBinding.inflate(layoutInflater) }
    val viewModel by viewModels<OrderMessageListViewModel>()

    val adapter by lazy { OrderMessageListAdapter(OrderMessageNoopClickHandler, OrderMessageDetailNavigator) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AppDiagnostics.bindClickListener(binding.titleLayout.ivPublicBack) { finish() }

        // Setup RecyclerView
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The activity qualifier is needed because inside run the bare name adapter is the
            // RecyclerView's own property; the list adapter is wrapped with a load-more footer and
            // an empty-state view.
            adapter = this@OrderMessageActivity.adapter.addLoadMoreFooter().withEmptyState()
            // With no item animator, list updates show without change animations.
            itemAnimator = null
            addItemDecoration(
                GridSpaceItemDecoration(
                    1,
                    context.dp(10f),
                    context.dp(12f)
                )
            )
        }

        // Setup SmartRefreshLayout
        binding.smartRefreshLayout.run {
            // The layout's own load-more is off; a pull-to-refresh calls the adapter's refresh.
            setEnableLoadMore(false)
            setOnRefreshListener(OnRefreshListener { this@OrderMessageActivity.adapter.refresh() })
        }
        adapter.createLoadStateHolder(true)
            .bind(binding.smartRefreshLayout).collect(this)

        // Setup StateFlow observers
        lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives.
            viewModel.pagingFlow.collectLatest { adapter.submitData(it) }
        }
        adapter.createLoadStateHolder(true).collect(this)

        // Called last, after the paging collector and load-state holders are in place.
        viewModel.fetchListData()
    }
}
