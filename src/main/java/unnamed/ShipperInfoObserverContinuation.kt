/*
 * Keeps the activity's delivery-time text in step with the view model's shipper info.
 */
package unnamed

import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import kotlinx.coroutines.flow.distinctUntilChanged

class ShipperInfoObserverContinuation(private val activity: CoDeliveryShipperInfoActivity) {
  suspend fun invoke() {
    // Equal consecutive delivery times are skipped, so the text view is not rewritten.
    DeliveryTimeFlow(activity.viewModel.shipperInfoFlow).distinctUntilChanged()
      .collect(DeliveryTimeCollector(activity))
  }
}
