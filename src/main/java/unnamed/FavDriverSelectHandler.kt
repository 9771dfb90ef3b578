/*
 * A callback that takes a favorite driver and sets it as the transport type on the fragment's view
 * model.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.TransportType

class FavDriverSelectHandler(private val fragment: CargoOrderFragment): Function1<TransportType.FavDriver, Unit> {
    override fun invoke(driver: TransportType.FavDriver) {
        fragment.viewModel.setTransportType(driver)
    }
}
