package unnamed

import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.model.CoDeliveryTimeModel

class DeliveryTimeCollector(private val activity: CoDeliveryShipperInfoActivity) : FlowCollector {
  override suspend fun emit(value: Any?) {
    val deliveryTime = value as CoDeliveryTimeModel?
    activity.binding.tvDeliveryTime.text =
      if (deliveryTime != null) {
        DeliverTimeFormatter.formatRange(deliveryTime.deliverTimeStart, deliveryTime.deliverTimeEnd)
      } else {
        null
      }
  }
}
