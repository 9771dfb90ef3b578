/*
 * Suspending extension that runs the view model's order cancellation, passing null for both
 * arguments.
 */
package unnamed

import com.rennovik.transport.order.vm.CancelViewModel

internal suspend fun CancelViewModel.continueCancelOrder() {
    cancelOrder(null, null)
}
