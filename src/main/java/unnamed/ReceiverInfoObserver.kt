/*
 * Keeps the shipper info screen's receiver views in step with the view model's shipper info.
 */
package unnamed

import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 监听发货信息中的收件人信息并刷新界面
 */
suspend fun observeReceiverInfo(activity: CoDeliveryShipperInfoActivity) {
  // distinctUntilChanged drops equal consecutive receivers, so an unchanged receiver is not
  // redrawn.
  ReceiverInfoFlow(activity.viewModel.shipperInfo)
    .distinctUntilChanged()
    .collect(ReceiverInfoCollector(activity))
}
