/*
 * Passes each Double it receives to the fragment's view model as the offer amount.
 */
package unnamed

import com.rennovik.transport.home.fragment.CoDeliveryFragment

class CoDeliveryValueListener(val fragment: CoDeliveryFragment) : (Double) -> Unit {

    override fun invoke(value: Double) {
        fragment.viewModel.updateMyOfferAmount(value)
    }
}
