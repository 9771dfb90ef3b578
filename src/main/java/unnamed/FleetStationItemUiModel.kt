/*
 * Holds the display data for one fleet station list item: identifier, name, distance, supported
 * services and address.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryFleetStationService

data class FleetStationItemUiModel(
    val id: String,
    val name: String,
    val distance: String,
    val supportService: List<CoDeliveryFleetStationService>,
    val address: String
)
