/*
 * Collects the cancel-order item flow from the activity's view model and passes each emitted list
 * to a ListEmitter, which submits it to the adapter.
 */
package unnamed

import com.rennovik.transport.order.ui.CancelOrderActivity

class CancelOrderFlowCollector(
    private val activity: CancelOrderActivity,
) {
    suspend fun collect() {
        activity.viewModel.cancelOrderItems.collect(
            ListEmitter(activity),
        )
    }
}
