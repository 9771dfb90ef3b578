/*
 * A selector that returns a pay model's withTicket flag, which can be null.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryOrderPayUiModel

object WithTicketSelector : Function1<CoDeliveryOrderPayUiModel, Boolean?> {
    override fun invoke(model: CoDeliveryOrderPayUiModel) = model.withTicket
}
