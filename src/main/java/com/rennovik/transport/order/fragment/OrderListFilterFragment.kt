/*
 * Shows a paged list of orders with a filter panel above it, and reloads the list when a new
 * filter is submitted. When the view is created, the adapter is wrapped with a load-more footer
 * and a lazily inflated empty view, and one OrderFilterTicket is shared by the header and detail
 * filter panels. An automatic refresh starts first, and then the view model's paged orders are fed
 * into the adapter. search() checks the date range, stores the ticket in the view model and
 * invalidates the paging source so the pages load again under the new conditions.
 */
package com.rennovik.transport.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.ui.AppSmartFragment
import com.rennovik.core.ui.recyclerview.GridSpaceItemDecoration
import com.rennovik.core.ui.recyclerview.withEmptyStateView
import com.rennovik.transport.order.R
import com.rennovik.transport.order.adapter.OrderListAdapter
import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding
import com.rennovik.transport.order.databinding.LayoutOrderFilterListEmptyViewBinding
import com.rennovik.transport.order.model.OrderFilterTicket
import com.rennovik.transport.order.vm.OrderListFilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AppHelper
import unnamed.ClickHandler2
import unnamed.DispatchClickListener
import unnamed.DispatchClickListener2
import unnamed.DispatchingClickListener
import unnamed.Logger2
import unnamed.ChatEventDispatcher
import unnamed.FilterKeyboardHelper
import unnamed.FilterTimeClearWatcher
import unnamed.OrderFilterClickListener
import unnamed.OrderFilterFocusListener
import unnamed.OrderFilterResultListener
import unnamed.OrderFilterTextWatcher
import unnamed.OrderFilterTouchListener
import unnamed.ServiceClickListener
import unnamed.TimeFormatter
import unnamed.ToastUtils
import unnamed.ViewEventListener
import unnamed.ViewUtils
import unnamed.addLoadMoreFooter
import unnamed.bindRefreshing
import unnamed.collectIn
import unnamed.createLoadStateHolder
import unnamed.emptyItemDataFlow
import unnamed.observeHttpStatus
import unnamed.toPixels
import java.util.Date

/**
 * Hilt injects this fragment through its generated base class, which lets viewModels() supply the
 * injected view model.
 */
@AndroidEntryPoint
class OrderListFilterFragment : Hilt_OrderListFilterFragment() {
    /* ui */

    var binding: FragmentOrderFilterListBinding? = null
    /**
     * Holds the empty-state view that is inflated for the current fragment view, and stays null
     * until the list first asks for it.
     */
    private var emptyViewBinding: LayoutOrderFilterListEmptyViewBinding? = null

    /**
     * Built on first access, and it keeps the activity, keyboard view and plate field it saw at
     * that moment; the !! unwraps throw if binding or activity is still null then.
     */
    val filterKeyboardHelper: FilterKeyboardHelper by lazy {
        FilterKeyboardHelper(
            activity!!,
            binding?.keyboardView!!,
            binding?.filterDetail?.etCarNo!!
        )
    }

    /**
     * Both dates start at the moment the fragment is created.
     */
    var startDate: Date = Date()
    var endDate: Date = Date()

    /* business */

    val orderAdapter: OrderListAdapter by lazy {
        // getInt returns 0 for a missing key, so these are null only when the fragment has no
        // arguments.
        OrderListAdapter(
            arguments?.getInt("orderType"),
            arguments?.getInt("orderStatus"),
            FilterDetailHandler(this),
            OneMoreOrderHandler,
            FilterPaymentNavigator,
            FilterShareHandler(this)
        )
    }

    val viewModel: OrderListFilterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderFilterListBinding.inflate(inflater, container, false)
        // Cleared for every new view so the empty view is inflated again under the new
        // RecyclerView instead of reusing the one from a destroyed view.
        emptyViewBinding = null
        return binding?.root
    }

    // region 监听

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //设置列表
        binding?.run {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // The empty view is inflated once per fragment view and cached in emptyViewBinding,
                // so later calls for that view return the same view.
                adapter = orderAdapter.addLoadMoreFooter().withEmptyStateView { parent ->
                    return@withEmptyStateView if (emptyViewBinding != null) {
                        emptyViewBinding!!.root
                    } else {
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.layout_order_filter_list_empty_view,
                            parent, false
                        ).let {
                            val bindingAccessor = LayoutOrderFilterListEmptyViewBinding.bind(it)
                            emptyViewBinding = bindingAccessor
                            emptyViewBinding!!.root
                        }
                    }
                }
                itemAnimator = null  // 禁用动画
                // 添加网格边距装饰器
                val horizontalSpace = context.toPixels(10f)
                val verticalSpace = context.toPixels(10f)
                addItemDecoration(GridSpaceItemDecoration(1, horizontalSpace, verticalSpace))
            }

            refreshLayout.apply {
                // Only pull-to-refresh is enabled on the refresh layout; its own pull-up loading
                // is turned off.
                setEnableLoadMore(false)
                setOnRefreshListener(ViewEventListener(this@OrderListFilterFragment, 5))
            }

            // Both panels get the same ticket instance, so a change made through either one is
            // seen by the other and by the query button.
            orderFilterTicket = OrderFilterTicket()
            filterHeader.setTicket(orderFilterTicket)
            filterDetail.setTicket(orderFilterTicket)

            //listener
            with(filterHeader) {
                ViewUtils.bindClickListener(tvBusinessType, OrderFilterClickListener(this@run, this@OrderListFilterFragment, 0))
                ViewUtils.bindClickListener(tvPayStatus, DispatchingClickListener(18, this@run, this@OrderListFilterFragment))
            }

            with(filterDetail) {
                ViewUtils.bindClickListener(viewStartTime, DispatchClickListener(22, this@OrderListFilterFragment, this@run))
                ViewUtils.bindClickListener(viewEndTime, DispatchClickListener2(25, this@OrderListFilterFragment, this@run))

                etStartTime.addTextChangedListener(FilterTimeClearWatcher(this@run))
                etEndTime.addTextChangedListener(OrderFilterTextWatcher(this@run))

                ViewUtils.bindClickListener(this@run.filterHeader.flFilter, ClickHandler2(this@run, 9))

                // 禁用系统键盘输入
                etCarNo.showSoftInputOnFocus = false
                etCarNo.setOnTouchListener(OrderFilterTouchListener(this@run, 0))
                etCarNo.setOnFocusChangeListener(OrderFilterFocusListener(this@OrderListFilterFragment))

                ViewUtils.bindClickListener(tvReset, ServiceClickListener(this@OrderListFilterFragment, 17))
                ViewUtils.bindClickListener(btnQuery, OrderFilterClickListener(this@run, this@OrderListFilterFragment, 1))
            }

            // The result listener is registered only when the view model's orderStatus is 1.
            if (viewModel.orderStatus == 1) {
                setFragmentResultListener("orderStatusFinishedFilter", OrderFilterResultListener(this@OrderListFilterFragment))
            }
        }

        // Ties the adapter's load state to the refresh layout's refreshing indicator for as long
        // as this fragment collects it.
        val loadStateHolder = orderAdapter.createLoadStateHolder(true)
        loadStateHolder.bindRefreshing(binding?.refreshLayout).collectIn(this)

        viewLifecycleOwner.lifecycleScope.launch {
            // The refresh animation is started first, and the 100 ms wait matches the delay passed
            // to autoRefresh before the pages are collected.
            binding?.refreshLayout?.autoRefresh(100, 1000, 0.8f, true)
            delay(100)

            // submitData suspends for as long as a generation is shown, so collectLatest is used
            // to drop it and take each new PagingData.
            viewModel.pagedOrders.collectLatest {
                orderAdapter.submitData(it)
            }
        }

        // 没有数据时显示说明文案和图片
        viewLifecycleOwner.lifecycleScope.launch {
            // If the empty view has not been inflated yet, emptyViewBinding is null and that
            // emission changes nothing; once it exists, isFilterEmpty true shows the
            // filter-specific empty layout in place of the normal one.
            orderAdapter.emptyItemDataFlow()
                .combine(viewModel.filterState) { onlyFilterEmpty, isFilterEmpty ->
                    emptyViewBinding?.apply {
                        llNormalEmpty.visibility =
                            if (isFilterEmpty) View.GONE else View.VISIBLE
                        llFilterEmpty.visibility =
                            if (isFilterEmpty) View.VISIBLE else View.GONE
                    }
                }.collect()
        }

        // Reports the view model's HTTP status through this fragment.
        viewModel.httpStatus.observeHttpStatus(this)

        // 刷新列表
        AppHelper.getOrCreate<Any>("__KEY_REFRESH_ORDER_LIST").observe(viewLifecycleOwner, ChatEventDispatcher(this, 28))
        // 接收消息
        AppHelper.getOrCreate<Any>("refreshMessage").observe(viewLifecycleOwner, ChatEventDispatcher(this, 28))

    }

    //endregion 监听

    fun search(source: OrderFilterTicket) {
        // 验证开始时间
        val time = source.requestStartTime
        val endTime = source.requestEndTime
        // The range is checked only when both request times are set; in every other case the
        // ticket counts as valid.
        val valid = if (time != null && endTime != null) {
            // A date that fails to parse falls back to 1 for the start and 0 for the end, so a
            // parsed start with an unparsable end, or two unparsable dates, is rejected with the
            // toast.
            val startTime = TimeFormatter.parseToMillis(source.startTime ?: "", "yyyy-MM-dd") ?: 1L
            val endTime = TimeFormatter.parseToMillis(source.endTime ?: "", "yyyy-MM-dd") ?: 0L
            if (startTime > endTime) {
                ToastUtils.showFragmentToast(this, "开始时间不能大于结束时间")
                false
            } else true
        } else true

        // The flag and the ticket are stored before invalidate(), so the reload that invalidation
        // triggers happens only after the new conditions are in place.
        if (valid) {
            AppSmartFragment.showLoading(this)
            viewModel.filterFlag.value = true
            viewModel.filterTicket = source // 传递条件
            Logger2.logInfo("ldslds", "触发查询 参数 ： $source")
            viewModel.pagerHolder.pagingSource.invalidate()
        }
    }

    /**
     * Constants shared by all instances, not read anywhere in this class.
     */
    companion object {
        const val INITIAL_INDEX = 0
        const val FLAGS = 0
    }
}
