/*
 * Extracts the withTicket flag from a cargo order pay model.
 */
package unnamed

import com.rennovik.transport.home.model.CargoOrderPayUiModel

object WithTicketGetter : Function1<CargoOrderPayUiModel, Boolean> {
    override fun invoke(it: CargoOrderPayUiModel): Boolean {
        return it.withTicket
    }
}
