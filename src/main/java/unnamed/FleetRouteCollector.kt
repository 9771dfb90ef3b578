/*
 * Turns each city code into a fleet-route price list: it fetches routes by that code and, when the
 * call succeeds with data, replaces the view model's priceState.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryFleetRouteTotalBean
import com.rennovik.transport.home.vm.CoDeliveryFleetViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FleetRouteCollector(
    private val model: CoDeliveryFleetViewModel
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val cityRoute = model.cityRoute
        val startCode = cityRoute?.startCity?.cityCode
        val endCode = cityRoute?.endCity?.cityCode
        val result = model.repository.fetchByCode(value)
        if (result.isSuccess && result.data != null) {
            // The cast throws ClassCastException if the repository returns data of another type.
            val data = result.data as CoDeliveryFleetRouteTotalBean
            // A null route list publishes an empty list; a failed call leaves priceState as it
            // was.
            model.priceState.value = data.totalFleetRoutes?.map { AppUtils2.toFleet(it) } ?: emptyList()
        }
    }
}
