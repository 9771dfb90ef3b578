/*
 * Renders a receiver info value onto the shipper info screen. Name and phone go through
 * setTextIfChanged. The receiver service type then decides which radio icon is checked. It also
 * decides whether the address and company labels show a home-delivery location or a self-receive
 * allocation point.
 */
package unnamed

import android.view.View
import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.model.CoDeliveryReceiverInfo
import com.rennovik.transport.home.model.ReceiverService
import kotlinx.coroutines.flow.FlowCollector

class ReceiverInfoCollector(private val activity: CoDeliveryShipperInfoActivity) :
  FlowCollector<CoDeliveryReceiverInfo> {
  override suspend fun emit(value: CoDeliveryReceiverInfo) {
    val binding = activity.binding
    // 更新收件人信息UI
    binding.etReceiverName.setTextIfChanged(value.shipperName)
    binding.etReceiverPhone.setTextIfChanged(value.contactPhone)
    // Any other service type falls through and leaves the radio icons, labels and address book
    // entry as they were.
    when (val receiverService = value.receiverService) {
      is ReceiverService.HomeDelivery -> {
        activity.updateRadioIcon(binding.ivReceiverServiceHomeDelivery, true)
        activity.updateRadioIcon(binding.ivReceiverServiceSelfReceive, false)
        binding.addressLabel.text =
          receiverService.location?.addressNameTitle
        binding.companyLabel.text =
          receiverService.location?.location?.addressDetail
        // The company line is hidden when the detail is null or empty, so an empty row takes no
        // space.
        binding.companyLabel.visibility = if (receiverService.location?.location?.addressDetail.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The address book shortcut is shown only for home delivery; the self-receive branch hides
        // it.
        binding.tvReceiverAddressBook.visibility = View.VISIBLE
      }

      is ReceiverService.SelfReceive -> {
        activity.updateRadioIcon(binding.ivReceiverServiceHomeDelivery, false)
        activity.updateRadioIcon(binding.ivReceiverServiceSelfReceive, true)
        binding.addressLabel.text =
          receiverService.allocationPoint?.allocationPointAddressTitle
        binding.companyLabel.text =
          receiverService.allocationPoint?.allocationPointAddressDetail
        binding.companyLabel.visibility = if (receiverService.allocationPoint?.allocationPointAddressDetail.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvReceiverAddressBook.visibility = View.GONE
      }

      else -> {}
    }
  }
}
