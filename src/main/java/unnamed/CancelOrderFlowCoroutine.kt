/*
 * Collects the view model's cancel results and passes each one to CancelOrderResultCollector.
 */
package unnamed

import com.rennovik.transport.order.ui.CancelOrderActivity

internal suspend fun CancelOrderActivity.collectCancelOrderResult() {
    viewModel.cancelResultFlow.collect(CancelOrderResultCollector(this))
}
