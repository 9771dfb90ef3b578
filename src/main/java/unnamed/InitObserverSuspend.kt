/*
 * Collects the order live data mapped to transport types, skips consecutive equal types, and
 * renders each new type into the fragment's views.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import kotlinx.coroutines.flow.distinctUntilChanged

class InitObserverSuspend(val fragment: CargoOrderFragment) {
    suspend fun run() {
        CargoOrderFragment.INITIAL_FLAG
        TransportTypeFlow(fragment.viewModel.orderLiveData)
            .distinctUntilChanged()
            .collect(TransportTypeRenderer(fragment))
    }
}
