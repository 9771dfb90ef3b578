/*
 * Maps each fleet into a selectable item that shows its fleetName and is marked selected when it
 * matches the currently selected fleet.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryFleet
import com.rennovik.transport.home.model.selectablelize

class FleetSelectionLambda : suspend (List<CoDeliveryFleet>, CoDeliveryFleet?) -> List<Any?> {

    override suspend operator fun invoke(
        items: List<CoDeliveryFleet>,
        selectedFleet: CoDeliveryFleet?,
    ): List<Any?> {
        return items.map { fleet ->
            fleet.selectablelize(
                display = fleet.fleetName,
                isSelected = fleet.fleetId == selectedFleet?.fleetId &&
                        fleet.routeId == selectedFleet?.routeId,
            )
        }
    }
}
