package unnamed

import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.SenderService

/**
 * The map picker's answer for home pickup (ShipperInfoClickListener action 2): the picked address
 * becomes the pickup location. A null address (picker closed) leaves the sender service unchanged.
 */
class MapSelectionCallback(private val activity: CoDeliveryShipperInfoActivity) : (AddressDetailModel?) -> Unit {
    override fun invoke(address: AddressDetailModel?) {
        address ?: return
        activity.viewModel.updateSenderService(SenderService.HomePickup(address))
    }
}
