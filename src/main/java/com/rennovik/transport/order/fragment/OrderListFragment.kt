/*
 * Shows a paged list of order tickets in a RecyclerView inside a pull-to-refresh layout. The
 * adapter is built lazily from the "orderType" and "orderStatus" arguments and gets four row
 * callbacks. Once the view exists, the view model's paged flow feeds that adapter. A pull-down
 * reloads the adapter, and two keyed observables ask the view model to refresh.
 */
package com.rennovik.transport.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.ui.recyclerview.GridSpaceItemDecoration
import com.rennovik.core.ui.recyclerview.withEmptyState
import com.rennovik.transport.order.adapter.OrderListAdapter
import com.rennovik.transport.order.databinding.FragmentOrderListBinding
import com.rennovik.transport.order.model.OrderTicket
import com.rennovik.transport.order.vm.OrderListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.addLoadMoreFooter
import unnamed.bind
import unnamed.bindRefreshLayout
import unnamed.createLoadStateHolder
import unnamed.dpToPx
import unnamed.getOrCreate
import unnamed.observeHttpStatus

@AndroidEntryPoint
class OrderListFragment : Hilt_OrderListFragment() {
    var binding: FragmentOrderListBinding? = null

    private val viewModel by viewModels<OrderListViewModel>()

    val adapter by lazy {
        // Both values are null when the fragment has no arguments bundle, and a bundle that lacks
        // the key gives 0.
        val orderType = arguments?.getInt("orderType")
        val orderStatus = arguments?.getInt("orderStatus")
        OrderListAdapter(
            orderType, orderStatus, ::handleDetail, ::handleReOrder, ::handlePayment, ::handleShare
        )
    }

    /**
     * Posted on "refreshStatus" each time a detail opens; nothing in this class changes it from 0.
     */
    var currentIndex = 0

    /**
     * The order type of the list (0 send, 1 receive), set by OrderSubFragment; it picks the detail screen.
     */
    var pageIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            recycleView.run {
                layoutManager = LinearLayoutManager(context)
                // The RecyclerView holds the wrapped adapter, while refresh and submitData still
                // go to the inner paging adapter.
                adapter = this@OrderListFragment.adapter.addLoadMoreFooter().withEmptyState()
                itemAnimator = null
                // One column with 10 dp spacing on both axes.
                addItemDecoration(
                    GridSpaceItemDecoration(
                        1, dpToPx(context, 10f), dpToPx(context, 10f)
                    )
                )
            }

            smartRefreshLayout.run {
                // Only pull-down refresh is enabled on this layout.
                setEnableLoadMore(false)
                setOnRefreshListener {
                    // Resolves to the fragment's paging adapter, so a pull restarts loading from
                    // the paging source.
                    adapter.refresh()
                }
            }
        }

        adapter.createLoadStateHolder(true).bindRefreshLayout(binding?.smartRefreshLayout).bind(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Starts the refresh animation; the 100 ms wait below matches its delay argument
            // before collection begins.
            binding?.smartRefreshLayout?.autoRefresh(100, 1000, 0.8f, true)
            delay(100)
            // With collectLatest, a new PagingData cancels the pending submit of the previous one.
            viewModel.pagedOrders.collectLatest { adapter.submitData(it) }
        }

        viewModel.httpStatus.observeHttpStatus(this)

        "__KEY_REFRESH_ORDER_LIST".getOrCreate<Unit>().observe(viewLifecycleOwner) {
            viewModel.refresh()
        }

        "refreshMessage".getOrCreate<Any>().observe(viewLifecycleOwner) {
            // Both keys lead to the same view-model refresh.
            viewModel.refresh()
        }
    }

    // The row actions: detail (send or receive by pageIndex), one more order, payment, share.
    private fun handleDetail(ticket: OrderTicket) {
        "refreshStatus".getOrCreate<Int>().post(currentIndex)
        // The handler is built with this fragment and invoked at once with the ticket.
        ListDetailHandler(this)(ticket)
    }

    /**
     * The ticket goes to the constructor here, and nothing is invoked on the result.
     */
    private fun handleReOrder(ticket: OrderTicket) = ListOneMoreOrderHandler(ticket)

    private fun handlePayment(ticket: OrderTicket) = ListPaymentNavigator(ticket)

    private fun handleShare(ticket: OrderTicket) = ListShareHandler(this)(ticket)
}
