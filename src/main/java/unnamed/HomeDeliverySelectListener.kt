/*
 * Acts as a function callback that wraps a chosen address as a home-delivery receiver service and
 * hands it to the activity's view model.
 */
package unnamed

import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.ReceiverService

// 到家服务：选择地址后更新收货服务
class HomeDeliverySelectListener(
    private val activity: CoDeliveryShipperInfoActivity
) : (AddressDetailModel?) -> Unit {
    override fun invoke(address: AddressDetailModel?) {
        // A null address leaves the current receiver service as it was.
        address ?: return
        activity.viewModel.selectHomeDelivery(ReceiverService.HomeDelivery(address))
    }
}
