/*
 * Loads the collection points for the view model's current fleet and publishes them as display
 * models. It passes the fleet's id and start and end city names and codes to the repository, each
 * null when no fleet is set. Only a successful result with non-null data replaces
 * collectionPointsFlow's value; otherwise the flow keeps what it had. Each station bean becomes
 * one detail model, with empty text in place of null fields.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryFleetCollectionPointDetailModel
import com.rennovik.transport.home.model.CoDeliveryFleetStationService
import com.rennovik.transport.home.model.OpeningTimeSlotModel
import com.rennovik.transport.home.vm.CoDeliveryShipperInfoViewModel

suspend fun CoDeliveryShipperInfoViewModel.CollectionPointLoadCoroutine() {
    val fleet = fleet
    val result = repository.queryFleetStations(
        fleet?.fleetId,
        fleet?.startCityName,
        fleet?.startCityCode,
        fleet?.endCityName,
        fleet?.endCityCode
    )
    if (result.isSuccess && result.data != null) {
        collectionPointsFlow.value = result.data?.map { bean ->
            val id = bean.id.orEmpty()
            val depotName = bean.depotName.orEmpty()
            val addressDetail = bean.addressDetail.orEmpty()
            val addressDetailTitle = bean.addressDetailTitle.orEmpty()
            val roadName = bean.roadName.orEmpty()
            val distance = bean.distance.orEmpty()
            // Coordinates that are missing or not numeric become null, so "31.2" gives 31.2 but
            // "31.2x" gives null.
            val lat = bean.addressLat?.toDoubleOrNull()
            val lng = bean.addressLon?.toDoubleOrNull()
            
            // Map services
            val services = bean.tdsList?.mapNotNull { CoDeliveryFleetStationService.fromServiceCode(it.serviceCode) } ?: emptyList()
            
            // Map opening time slot
            val timeSlot = bean.openingHour?.takeIf { it.isNotEmpty() }?.split("~")?.let { parts ->
                if (parts.size >= 2) {
                    // Text such as "a~b~c" uses only its first two parts, and text without "~"
                    // yields a null slot.
                    val start = OpeningTimeParser.parse(parts[0])
                    val end = OpeningTimeParser.parse(parts[1])
                    OpeningTimeSlotModel(start, end)
                } else null
            }

            CoDeliveryFleetCollectionPointDetailModel(
                id,
                depotName,
                addressDetail,
                addressDetailTitle,
                roadName,
                distance,
                lat,
                lng,
                services,
                timeSlot,
            )
        }
    }
}
