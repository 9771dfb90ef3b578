/*
 * Suspends while collecting payStatusFlow, passing each non-null status to PayResultHandler for
 * the activity.
 */
package unnamed

import com.rennovik.core.pay.ui.PayingActivity

internal class PayStatusObserverJob(
    val activity: PayingActivity
) {
    suspend fun run() {
        activity.viewModel.payStatusFlow
            .collect(NonNullEmitCollector(PayResultHandler(activity)))
    }
}
