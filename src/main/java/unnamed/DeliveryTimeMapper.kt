package unnamed

import com.rennovik.transport.home.model.CoDeliveryShipperInfo

class DeliveryTimeMapper(private val downstream: FlowCollector) : FlowCollector {
  override suspend fun emit(value: Any?) {
    // Forwards only deliverTime; any other value type throws ClassCastException.
    val originalValue = (value as CoDeliveryShipperInfo).deliverTime
    downstream.emit(originalValue)
  }
}
