package unnamed

import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import kotlinx.coroutines.flow.distinctUntilChanged

class ShipperInfoObserver(
    private val activity: CoDeliveryShipperInfoActivity
) {

    // Renders the sender part of the shipper info whenever it changes.
    suspend fun observe() {
        // Consecutive equal senders are dropped, so other shipper changes cause no redraw.
        SenderInfoFlow(activity.viewModel.counterFlow)
            .distinctUntilChanged()
            .collect(SenderInfoCollector(activity))
    }
}
