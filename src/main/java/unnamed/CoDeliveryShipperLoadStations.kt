/*
 * Fetches the fleet's stations from the repository by fleet id and start and end city names and
 * codes, turns each into an allocation-point model and publishes the list on allocationPointsFlow.
 * Missing text fields become empty strings, and unparseable or missing coordinates become null.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryFleetAllocationPointDetailModel
import com.rennovik.transport.home.model.CoDeliveryFleetStationService
import com.rennovik.transport.home.vm.CoDeliveryShipperInfoViewModel

suspend fun CoDeliveryShipperInfoViewModel.CoDeliveryShipperLoadStations() {
    val result = repository.queryFleetStationsAlt(
        fleet?.fleetId,
        fleet?.startCityName,
        fleet?.startCityCode,
        fleet?.endCityName,
        fleet?.endCityCode
    )

    // Only a successful result with non-null data replaces the flow value; otherwise the previous
    // stations stay as they are.
    if (result.isSuccess && result.data != null) {
        val stations = result.data!!.map { detail ->
            CoDeliveryFleetAllocationPointDetailModel(
                allocationPointId = detail.id ?: "",
                allocationPointName = detail.depotName ?: "",
                allocationPointAddress = detail.addressDetail ?: "",
                allocationPointAddressDetail = detail.addressDetailTitle ?: "",
                roadName = detail.roadName ?: "",
                distance = detail.distance ?: "",
                lat = detail.addressLat?.toDoubleOrNull(),
                lon = detail.addressLon?.toDoubleOrNull(),
                supportService = detail.tdsList?.mapNotNull {
                    // mapNotNull drops any service code that fromServiceCode maps to null, and a
                    // null tdsList gives an empty list.
                    CoDeliveryFleetStationService.fromServiceCode(it.serviceCode)
                } ?: emptyList()
            )
        }
        allocationPointsFlow.value = stations
    }
}
