/*
 * Wraps a paging flow so that every PagingData it emits has its items passed through
 * OrderListFilterItemMapper.mapItem before reaching the downstream collector. Each collect
 * subscribes to the source once, through a new wrapper.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import com.rennovik.transport.order.model.OrderTicket
import com.rennovik.transport.order.vm.OrderListFilterItemMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderPagingFlow(
    private val source: Flow<PagingData<OrderTicket>>
) : Flow<PagingData<OrderTicket>> {

    private class OrderPagingMapCollector(
        private val collector: FlowCollector<PagingData<OrderTicket>>
    ) : FlowCollector<PagingData<OrderTicket>> {
        override suspend fun emit(value: PagingData<OrderTicket>) {
            // PagingData.map returns a new PagingData whose items are transformed as its pages
            // load.
            val mappedData = value.map { OrderListFilterItemMapper.mapItem(it) }
            collector.emit(mappedData)
        }
    }

    override suspend fun collect(collector: FlowCollector<PagingData<OrderTicket>>) {
        source.collect(OrderPagingMapCollector(collector))
    }
}
