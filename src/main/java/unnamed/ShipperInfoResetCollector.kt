/*
 * For each order state it receives, this collector clears the chosen sender and receiver
 * locations. It does this by switching both services to self mode with a null point, then writes
 * the result back to the view model.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryOrderUiModel
import com.rennovik.transport.home.model.ReceiverService
import com.rennovik.transport.home.model.SenderService
import com.rennovik.transport.home.vm.CoDeliveryViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发货信息重置收集器
 */
class ShipperInfoResetCollector(
  private val viewModel: CoDeliveryViewModel
) : FlowCollector<CoDeliveryOrderUiModel> {

  override suspend fun emit(value: CoDeliveryOrderUiModel) {
    val shipperInfo = value.shipperInfo
    // When the order has no shipper info, null is passed on to updateShipperInfo unchanged.
    val newShipperInfo = shipperInfo?.copy(
      sender = shipperInfo.sender.copy(
        senderService = SenderService.SelfSend(null)
      ),
      receiver = shipperInfo.receiver.copy(
        receiverService = ReceiverService.SelfReceive(null)
      )
    )
    viewModel.updateShipperInfo(newShipperInfo)
  }
}
