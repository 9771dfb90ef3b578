/*
 * Handles a fragment result by reading a parcelled city route and shipper info from the bundle and
 * writing them into the fragment's view model; requestKey is ignored.
 */
package unnamed

import android.os.Bundle
import com.rennovik.transport.home.fragment.CoDeliveryFragment
import com.rennovik.transport.home.model.CoDeliveryCityRoute
import com.rennovik.transport.home.model.CoDeliveryShipperInfo
import kotlinx.coroutines.flow.update

internal class CoDeliveryRouteRestorer(private val fragment : CoDeliveryFragment) :
    Function2<String, Bundle, Unit> {
    override operator fun invoke(
        requestKey : String, bundle: Bundle
    ) {
        val cityRoute = bundle.getParcelable<CoDeliveryCityRoute>(
            "__KEY_RECOMP_CODELIVERY_CITY_ROUTE"
        )
        val shipperInfo = bundle.getParcelable<CoDeliveryShipperInfo>(
            "__KEY_RECOMP_CODELIVERY_SHIPPER_INFO"
        )
        // Shipper info is passed on even when the bundle lacks it, so a null can reach
        // updateShipperInfo.
        fragment.viewModel.updateShipperInfo(shipperInfo)
        if (null != cityRoute) {  // restore city route
            fragment.viewModel.orderFlow.update { it.copy(cityInfo = cityRoute) }
        }
    }
}
