/*
 * A flow that maps each shipper info emitted by the source state flow to its receiver part by
 * wrapping the downstream collector in ReceiverInfoMapper.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryReceiverInfo
import com.rennovik.transport.home.model.CoDeliveryShipperInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * 收件人信息转换流
 */
class ReceiverInfoFlow(
  private val source: StateFlow<CoDeliveryShipperInfo>
) : Flow<CoDeliveryReceiverInfo> {

  /**
   * Collection does not end on its own, since a StateFlow never completes.
   */
  override suspend fun collect(collector: FlowCollector<CoDeliveryReceiverInfo>) {
    // 创建映射后的流收集器
    val mappedCollector: FlowCollector<CoDeliveryShipperInfo> = ReceiverInfoMapper(collector)
    // 开始监听原始流
    source.collect(mappedCollector)
  }
}
