/*
 * Maps each PagingData emission of order tickets through a new OrderListItemMapper. The items stay
 * OrderTicket, and upstream order and completion pass through unchanged.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import com.rennovik.transport.order.model.OrderTicket
import com.rennovik.transport.order.vm.OrderListItemMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderListPagingDataFlow(
    private val upstream: Flow<PagingData<OrderTicket>>
) : Flow<PagingData<OrderTicket>> {
    override suspend fun collect(collector: FlowCollector<PagingData<OrderTicket>>) {
        // Each emission is mapped separately, so every page emission gets its own mapper instance.
        upstream.collect { value ->
            collector.emit(value.map(OrderListItemMapper()))
        }
    }
}
