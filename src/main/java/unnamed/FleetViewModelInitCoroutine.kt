/*
 * Collects pendingState through CityCodeFlow, so each city code, with empty ones as null, triggers
 * a route fetch.
 */
package unnamed

import com.rennovik.transport.home.vm.CoDeliveryFleetViewModel

suspend fun CoDeliveryFleetViewModel.collectCityRoutes() {
    CityCodeFlow(pendingState)
        .collect(FleetRouteCollector(this))
}
