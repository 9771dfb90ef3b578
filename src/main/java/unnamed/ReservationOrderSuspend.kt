/*
 * Saves the offer amount through the view model. Only if that result reports success does it
 * navigate to the order payment route, carrying a reservation order built for the given time.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.CargoOrderUiModel
import com.rennovik.transport.home.model.makeOrderReservation

class ReservationOrderSuspend(val fragment: CargoOrderFragment, val model: CargoOrderUiModel, val reservationTime: Long) {
    suspend fun run() {
        CargoOrderFragment.INITIAL_FLAG
        val saveMyOfferAmount = fragment.viewModel.saveMyOfferAmount()
        if (saveMyOfferAmount.isSuccess) {
            DRouterRequest.create("/home/OrderPayActivity")
                .putParcelable("order", model.makeOrderReservation(reservationTime))
                .navigate(null, null)
        }
    }
}
