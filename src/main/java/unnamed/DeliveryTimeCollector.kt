/*
 * Shows each emitted delivery time in the activity's delivery-time text view, with start and end
 * formatted as one range by DeliverTimeFormatter.
 */
package unnamed

import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.model.CoDeliveryTimeModel
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeCollector(private val activity: CoDeliveryShipperInfoActivity) : FlowCollector<CoDeliveryTimeModel?> {
  override suspend fun emit(value: CoDeliveryTimeModel?) {
    val deliveryTime = value
    activity.binding.tvDeliveryTime.text =
      if (deliveryTime != null) {
        DeliverTimeFormatter.formatRange(deliveryTime.deliverTimeStart, deliveryTime.deliverTimeEnd)
      } else {
        // A null value clears the text instead of leaving an earlier range shown.
        null
      }
  }
}
