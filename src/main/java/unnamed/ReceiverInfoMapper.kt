/*
 * A collector adapter that forwards only the receiver part of each shipper info to the downstream
 * collector.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryReceiverInfo
import com.rennovik.transport.home.model.CoDeliveryShipperInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收件人信息映射器
 */
class ReceiverInfoMapper(
  private val downstream: FlowCollector<CoDeliveryReceiverInfo>
) : FlowCollector<CoDeliveryShipperInfo> {

  override suspend fun emit(value: CoDeliveryShipperInfo) {
    downstream.emit(value.receiver)
  }
}
