/*
 * Forwards the deliverTime of each upstream shipper info value to the downstream collector.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryShipperInfo
import com.rennovik.transport.home.model.CoDeliveryTimeModel
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeMapper(private val downstream: FlowCollector<CoDeliveryTimeModel?>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // The cast throws for any value that is not a CoDeliveryShipperInfo, null included, which ends
    // collection.
    val originalValue = (value as CoDeliveryShipperInfo).deliverTime
    downstream.emit(originalValue)
  }
}
