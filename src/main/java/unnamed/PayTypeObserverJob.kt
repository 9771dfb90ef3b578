package unnamed

import com.rennovik.transport.home.activity.CargoOrderPayActivity
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects orderLiveData and returns only when that flow completes.
 */
internal class PayTypeObserverJob(val activity: CargoOrderPayActivity) {
    suspend fun run() {
        // Non-null UI models are mapped to their pay type before the views are updated
        CargoPayTypeFlowCollector(NonNullFlowCollector(activity.viewModel.orderLiveData)).distinctUntilChanged()
            .collect(PayTypeViewUpdater(activity))
    }
}
