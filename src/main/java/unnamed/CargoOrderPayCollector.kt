/*
 * Keeps the order's price detail in step with the offer amount and ticket choice in
 * viewModel.orderState. collectOrderPrice skips states whose withTicket and myOfferAmount match
 * the previous state. For each remaining state it fetches price detail and writes successful
 * results back into orderState. On the first such state of a reservation order, it also requests a
 * platform guide price, using a request built by buildPlatformGuideBean.
 */
package unnamed

import com.rennovik.transport.home.model.CarReserveType
import com.rennovik.transport.home.model.CargoOrderPayUiModel
import com.rennovik.transport.home.model.ExtraCarryService
import com.rennovik.transport.home.model.LocationRequestBean
import com.rennovik.transport.home.model.PlatformGuidePriceRequestBean
import com.rennovik.transport.home.vm.CargoOrderPayViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.withIndex
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class CargoOrderPayCollector(private val viewModel: CargoOrderPayViewModel) {

    suspend fun collectOrderPrice() {
        // Writing orderPriceDetail back makes orderState emit again, but ModelChangeComparator
        // ignores that field, so no refetch loop follows. mapLatest cancels a fetch still running
        // when a newer state arrives.
        viewModel.orderState
            .filterNotNull()
            .distinctUntilChanged(ModelChangeComparator)
            .withIndex()
            .mapLatest { (index, uiModel) ->
                // Only the first emission of a reservation order requests the platform guide price
                if (index == 0 && uiModel.reserveType is CarReserveType.Reservation) {
                    buildPlatformGuideBean(uiModel)?.let {
                        viewModel.repository.fetchPlatformGuidePrice(it)
                    }
                }
                // Only a non-null getOrNull result updates the state, so a failed fetch keeps the
                // previous price detail.
                viewModel.fetchPriceDetail(
                    uiModel.myOfferAmount.orZero(),
                    uiModel.withTicket
                )
            }
            .collect { result ->
                result.getOrNull()?.let { priceDetail ->
                    viewModel.orderState.update { it?.copy(orderPriceDetail = priceDetail) }
                }
            }
    }

    /**
     * Returns null, which skips the guide price request, when the load address has no location or
     * no unload address has one. Unload addresses without a location are dropped.
     */
    private fun buildPlatformGuideBean(uiModel: CargoOrderPayUiModel): PlatformGuidePriceRequestBean? {
        val loadLoc = uiModel.routesInfo.loadAddress?.location ?: return null
        val unloadLocs = uiModel.routesInfo.unloadAddressList.mapNotNull {
            it.location?.run { LocationRequestBean(lat.toString(), lng.toString()) }
        }

        if (unloadLocs.isEmpty()) return null

        return PlatformGuidePriceRequestBean(
            carTypeCode = uiModel.carType.id,
            carSubTypeCode = uiModel.carSubType?.id,
            carryServiceFee = (uiModel.extraCarryService as? ExtraCarryService.PlatformStandard)?.feeDetail?.price?.totalPrice.orZero(),
            businessTypeCode = "1",
            passLocationList = unloadLocs,
            startLocation = LocationRequestBean(loadLoc.lat.toString(), loadLoc.lng.toString()),
            serviceId = uiModel.extraAdditionalServices.map { it.id }
        ).apply {
            // Reservation time is sent in UTC, so 09:30 in a UTC+8 zone becomes 01:30:00Z. When
            // there is no reservation time, the current time is used.
            userCarTime = (uiModel.reserveType as? CarReserveType.Reservation)?.reservationTime
                ?.let {
                    DateTime(it)
                        .toDateTime(DateTimeZone.UTC)
                        .toString("yyyy-MM-dd'T'HH:mm:ss'Z'")
                }
                ?: DateTime(System.currentTimeMillis())
                    .toDateTime(DateTimeZone.UTC)
                    .toString("yyyy-MM-dd'T'HH:mm:ss'Z'")
        }
    }

}
