/*
 * Turns an order list adapter's paging load states into a stream of emptiness flags. The extension
 * keeps only refresh states that are NotLoading, and ItemEmptyFlow wraps each collection of that
 * upstream in a collector that emits whether the adapter currently holds zero items.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.rennovik.transport.order.adapter.OrderListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/** Whether the order list is empty, each time a refresh has finished loading. */
fun OrderListAdapter.emptyItemDataFlow(): Flow<Boolean> =
    ItemEmptyFlow(loadStateFlow.map { it.refresh }.filterIsInstance<LoadState.NotLoading>(), this)

/**
 * 每次加载结束时发出 adapter 是否为空的flow
 */
class ItemEmptyFlow(
    private val upstream: Flow<LoadState.NotLoading>,
    private val adapter: OrderListAdapter
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ItemEmptyCollector(collector, adapter))
    }

    private class ItemEmptyCollector(
        private val collector: FlowCollector<Boolean>,
        private val adapter: PagingDataAdapter<*, *>
    ) : FlowCollector<LoadState.NotLoading> {
        override suspend fun emit(value: LoadState.NotLoading) {
            // The state value itself is ignored; itemCount is read at the moment each state
            // arrives.
            collector.emit(adapter.itemCount == 0)
        }
    }
}
