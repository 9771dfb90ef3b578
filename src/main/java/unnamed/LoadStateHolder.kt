package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.children
import com.rennovik.core.net.http.HttpStatusObserver
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A paged list's load states shown on a screen: the refresh result as request statuses on a screen
 * that observes them (error toast; the loading popup only when no refresh layout is bound) and, on a bound refresh layout,
 * the end of refreshing and, with needLoadMoreState, of loading more.
 */
class LoadStateHolder(
    val loadStates: Flow<CombinedLoadStates>,
    val needLoadMoreState: Boolean,
) {
    var refreshLayout: SmartRefreshLayout? = null
    var scrollToTop = false
}

fun LoadStateHolder.bindRefreshLayout(layout: SmartRefreshLayout?): LoadStateHolder = apply { refreshLayout = layout }

/** Collects the load states while the screen (a fragment's view) lives. */
fun LoadStateHolder.collectIn(owner: LifecycleOwner) {
    val lifecycleOwner = if (owner is Fragment) owner.viewLifecycleOwner else owner
    if (owner is HttpStatusObserver) observeHttpStatus(HttpStatusFlow(loadStates, refreshLayout == null), owner)
    val layout = refreshLayout ?: return
    lifecycleOwner.lifecycleScope.launch {
        var refreshing = false
        loadStates.collect { states ->
            when (states.refresh) {
                is LoadState.Loading -> refreshing = true
                is LoadState.Error -> layout.finishRefresh(false).also { refreshing = false }
                is LoadState.NotLoading -> {
                    layout.finishRefresh()
                    if (refreshing && scrollToTop) {
                        layout.children.filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(0) }
                    }
                    refreshing = false
                }
            }
            if (needLoadMoreState) {
                when (val append = states.append) {
                    is LoadState.Error -> layout.finishLoadMore(false)
                    is LoadState.NotLoading ->
                        if (append.endOfPaginationReached) layout.finishLoadMoreWithNoMoreData()
                        else layout.finishLoadMore()
                    LoadState.Loading -> {}
                }
            }
        }
    }
}

/** Collects as [collectIn], scrolling the bound list back to its top after each refresh. */
fun LoadStateHolder.scrollToTopAfterRefresh(owner: LifecycleOwner) {
    scrollToTop = true
    collectIn(owner)
}

/** Refreshes the list, then scrolls it back to its top. */
fun PagingDataAdapter<*, *>.scrollToTopAfterRefresh(rv: RecyclerView?) = refreshAndScrollToTop(rv)

/** The adapter's load states as a [LoadStateHolder]. */
fun PagingDataAdapter<*, *>.loadStateFlow(needLoadMoreState: Boolean) = createLoadStateHolder(needLoadMoreState)

// The names the list screens give the same two steps.
fun LoadStateHolder.bindTo(layout: SmartRefreshLayout?) = bindRefreshLayout(layout)
fun LoadStateHolder.bindRefreshing(layout: SmartRefreshLayout?) = bindRefreshLayout(layout)
fun LoadStateHolder.bind(layout: SmartRefreshLayout?) = bindRefreshLayout(layout)
fun LoadStateHolder.collector(layout: SmartRefreshLayout?) = bindRefreshLayout(layout)
fun LoadStateHolder.bind(owner: LifecycleOwner) = collectIn(owner)
fun LoadStateHolder.collect(owner: LifecycleOwner) = collectIn(owner)
fun LoadStateHolder.observe(owner: LifecycleOwner) = collectIn(owner)
fun collectLoadState(holder: LoadStateHolder, owner: LifecycleOwner) = holder.collectIn(owner)

object LoadStateBinder {
    fun bind(holder: LoadStateHolder, owner: LifecycleOwner) = holder.collectIn(owner)
}
