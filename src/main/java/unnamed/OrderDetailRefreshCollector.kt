/*
 * Reloads the view model's data each time a refresh event is emitted.
 */
package unnamed

import com.rennovik.transport.order.ui.detail.OrderDetailActivity

suspend fun OrderDetailActivity.collectOrderUpdates() {
    viewModel.refreshEvent.collect {
        viewModel.refresh()
    }
}
