/*
 * Turns an upstream of shipper info values into a flow of their delivery times by collecting it
 * through DeliveryTimeMapper.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryTimeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeFlow(private val upstream: Flow<*>) : Flow<CoDeliveryTimeModel?> {
  override suspend fun collect(collector: FlowCollector<CoDeliveryTimeModel?>) {
    upstream.collect(DeliveryTimeMapper(collector))
  }
}
