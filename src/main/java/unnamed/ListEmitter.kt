/*
 * Flow collector that treats every emitted value as the list for the cancel-order adapter.
 */
package unnamed

import com.rennovik.transport.order.adapter.CancelOrderListAdapter
import com.rennovik.transport.order.entity.OrderListItem
import com.rennovik.transport.order.ui.CancelOrderActivity

import kotlinx.coroutines.flow.FlowCollector

class ListEmitter<T>(private val activity: CancelOrderActivity) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-List value throws ClassCastException here; element types are only checked later,
        // when the adapter reads the items.
        val list = value as List<OrderListItem>
        activity.adapter.submitList(list)
    }
}
