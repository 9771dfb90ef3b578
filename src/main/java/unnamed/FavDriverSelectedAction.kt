/*
 * Passes a favourite driver chosen on the cargo order screen to the fragment's view model as its
 * transport type.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.TransportType

class FavDriverSelectedAction(
    private val fragment: CargoOrderFragment
) : (TransportType.FavDriver) -> Unit {
    override fun invoke(it: TransportType.FavDriver) {
        val i = CargoOrderFragment.INITIAL_FLAG
        fragment.viewModel.setTransportType(it)
    }
}
