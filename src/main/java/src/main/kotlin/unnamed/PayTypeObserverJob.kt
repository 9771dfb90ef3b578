package unnamed

import com.rennovik.transport.home.activity.CargoOrderPayActivity

/**
 * Collects orderDetailFlow and returns only when that flow completes.
 */
internal class PayTypeObserverJob(val activity: CargoOrderPayActivity) {
    suspend fun run() {
        // Non-null UI models are mapped to their pay type before the views are updated
        ud2.t(PayTypeFlowCollector(NonNullFlowCollector(activity.viewModel.orderDetailFlow)))
            .collect(PayTypeViewUpdater(activity))
    }
}
