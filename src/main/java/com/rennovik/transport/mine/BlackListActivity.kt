/*
 * Shows the drivers on the black list as a paged list with pull-to-refresh, and opens the address
 * book screen to add one. onCreate sets the layout, then wires the clicks, the list, the refresh
 * control and the observers, in that order. Each of these steps uses the same lazily built binding
 * and adapter. The list reloads on every onResume, including the first one after onCreate. HTTP
 * errors and action results are shown as toasts.
 */
package com.rennovik.transport.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.ui.recyclerview.GridSpaceItemDecoration
import com.rennovik.core.ui.recyclerview.withEmptyState
import com.rennovik.transport.mine.adapter.DriverListAdapter
import com.rennovik.transport.mine.databinding.ActivityBlackListBinding
import com.rennovik.transport.mine.vm.BlackListViewModel
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.rennovik.core.net.http.HttpStatus
import dagger.hilt.android.AndroidEntryPoint
import unnamed.observeBlackList
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.bindClickListener
import unnamed.addLoadMoreFooter
import unnamed.bindRefreshLayout
import unnamed.createLoadStateHolder
import unnamed.dpToPx
import unnamed.scrollToTopAfterRefresh

@Router(path = "/mine/BlackListActivity")
@AndroidEntryPoint
class BlackListActivity : Hilt_BlackListActivity() {

    /**
     * Inflated with no parent on first access; setContentView in onCreate is that first access, so
     * later calls see the views on screen.
     */
    val binding by lazy {
        ActivityBlackListBinding.inflate(
            layoutInflater, null, false
        )
    }

    val viewModel: BlackListViewModel by viewModels()
    // 适配器
    val adapter by lazy {
        // Built on first use, in initRecyclerView; it reads viewModel.selectionMode at that
        // moment, so the view model must be reachable by then.
        DriverListAdapter(
            this,
            viewModel.selectionMode,
            BlackListDriverListener(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化binding
        setContentView(binding.root)

        // 初始化点击事件
        initListener()

        // 初始化RecyclerView
        initRecyclerView()

        // 观察列表刷新
        observeViewModelList()

        // 监听数据变化
        observeViewModel()
    }

    private fun initListener() {
        // 返回按钮
        binding.titleLayout.ivPublicBack.bindClickListener {
            // Skips finish when the screen is already closing, so a second quick tap does nothing.
            if (this@BlackListActivity.isFinishing) {
                return@bindClickListener
            }
            this@BlackListActivity.finish()
        }
        // 添加司机按钮
        binding.btnAddDriver.bindClickListener {
            DRouter.build(AddressBookActivityRoutes.route_AddressBookActivity).start()
        }
    }

    /**
     * 监听列表刷新状态
     */
    private fun observeViewModelList() {

        binding.apply {
            // The refresh layout only handles pull-down; it never pages further.
            refreshLayout.setEnableLoadMore(false)
            // 下拉刷新
            refreshLayout.setOnRefreshListener {
                // Reloads the adapter's data from the start rather than appending.
                adapter.refresh()
            }

            // 加载状态绑定到刷新控件，刷新完成后滚动到顶部
            adapter.createLoadStateHolder(true)
                .bindRefreshLayout(refreshLayout)
                .scrollToTopAfterRefresh(this@BlackListActivity)
        }

    }

    // 初始化RecyclerView
    private fun initRecyclerView() {
        binding.driverRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The RecyclerView gets the wrapped adapter with footer and empty state, while refresh
            // calls still go to the inner one held in the field; the qualified name is needed
            // because plain adapter here means the RecyclerView's own property.
            adapter = this@BlackListActivity.adapter.addLoadMoreFooter().withEmptyState()
            itemAnimator = null // 禁用动画效果
            // One column, so only the 10dp horizontal and 12dp vertical gaps take effect.
            addItemDecoration(
                GridSpaceItemDecoration(
                    spanCount = 1, horizontalSpace = context.dpToPx(10f), verticalSpace = context.dpToPx(12f)
                )
            )
        }
    }

    /**
     * 观察VM的数据变化并更新到当前的ui
     */
    private fun observeViewModel() {
        observeViewModelCoroutine()

        // 刷新完成后滚动到顶部
        adapter.createLoadStateHolder(true)
            .scrollToTopAfterRefresh(this)

        // 监听操作结果
        viewModel.actionResult.httpStatusObserver(this).observe(this) {
            // Shows each result as text via toString.
            showToast(it.toString())
        }

    }



    override fun onResume() {
        super.onResume()

        // Runs on every return to this screen, so a driver added elsewhere shows up without a
        // manual pull.
        adapter.refresh()
    }

    // 观察HTTP请求结果
    private fun observeViewModelCoroutine() {
        // Collects until the activity is destroyed; only ERROR statuses produce a toast, and all
        // others are ignored.
        lifecycleScope.launch {
            viewModel.httpStatusFlow.collect { info ->
                if (info is HttpStatus.ERROR) showToast(info.exception.msg)
            }
        }
        // The black list's pages go to the adapter until the activity is destroyed.
        lifecycleScope.launch { observeBlackList(this@BlackListActivity) }
    }

}
