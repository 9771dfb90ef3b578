/*
 * Renders each emitted sender info into the shipper info activity's views. Name and phone are
 * written first. Then the sender service type decides which radio icon is marked and whether the
 * two labels show a home pickup address or a collection point.
 */
package unnamed

import androidx.core.view.isVisible
import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.model.CoDeliverySenderInfo
import com.rennovik.transport.home.model.SenderService
import kotlinx.coroutines.flow.FlowCollector

class SenderInfoCollector(
    private val activity: CoDeliveryShipperInfoActivity
) : FlowCollector<CoDeliverySenderInfo> {
    override suspend fun emit(info: CoDeliverySenderInfo) {
        with(activity.binding) {
            ViewUtils.setTextIfChanged(etSenderName, info.shipperName)
            ViewUtils.setTextIfChanged(etSenderPhone, info.contactPhone)
            when (val service = info.senderService) {
                is SenderService.HomePickup -> {
                    activity.updateRadioIcon(ivSenderServiceHomePickup, true)
                    activity.updateRadioIcon(ivSenderServiceSelfSend, false)
                    // A null location leaves the title empty, because setting the text to null
                    // shows nothing.
                    timeLabel.text = service.location?.addressNameTitle
                    remarkLabel.text = service.location?.location?.addressDetail
                    // A null at any step makes the comparison false, so the detail label hides
                    // when the location, its address or the detail is missing, and also when the
                    // detail is empty.
                    remarkLabel.isVisible = service.location?.location?.addressDetail?.isNotEmpty() == true
                    tvSenderAddressBook.isVisible = true
                }

                is SenderService.SelfSend -> {
                    activity.updateRadioIcon(ivSenderServiceHomePickup, false)
                    activity.updateRadioIcon(ivSenderServiceSelfSend, true)
                    timeLabel.text = service.collectionPoint?.collectionPointAddressTitle
                    remarkLabel.text = service.collectionPoint?.collectionPointAddressDetail
                    // The same null-or-empty rule as for home pickup applies to the collection
                    // point detail.
                    remarkLabel.isVisible =
                        service.collectionPoint?.collectionPointAddressDetail?.isNotEmpty() == true
                    tvSenderAddressBook.isVisible = false
                }
            }
        }
    }
}
