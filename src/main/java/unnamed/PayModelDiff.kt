/*
 * Treats two pay models as equal for distinctUntilChanged when offer amount and ticket flag match,
 * whatever their totalPrice.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryOrderPayUiModel

object PayModelDiff : Function2<CoDeliveryOrderPayUiModel, CoDeliveryOrderPayUiModel, Boolean> {
    override fun invoke(old: CoDeliveryOrderPayUiModel, new: CoDeliveryOrderPayUiModel): Boolean =
        old.myOfferAmount == new.myOfferAmount && old.withTicket == new.withTicket
}
