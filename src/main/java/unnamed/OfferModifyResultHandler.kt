package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import kotlinx.coroutines.flow.update

/**
 * The offer-modify dialog's amount (CargoOrderOfferAndTransportClickListener), written into the cargo order as
 * the shipper's offer; every other field of the order stays.
 */
class OfferModifyResultHandler(val fragment: CargoOrderFragment) : (Double) -> Unit {

    override fun invoke(value: Double) {
        fragment.viewModel.orderState.update { it.copy(myOfferAmount = value) }
    }
}
