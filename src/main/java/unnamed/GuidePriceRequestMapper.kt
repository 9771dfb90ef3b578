/*
 * Builds a guide-price request from each order model and forwards it downstream. It forwards null
 * instead when the order lacks what the request needs: a non-empty module id, a non-empty car
 * type, a load location and at least one unload location.
 */
package unnamed

import com.rennovik.transport.home.model.CargoOrderUiModel
import com.rennovik.transport.home.model.ExtraCarryService
import com.rennovik.transport.home.model.HomeBusinessModule
import com.rennovik.transport.home.model.LocationRequestBean
import com.rennovik.transport.home.model.PlatformGuidePriceRequestBean
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class GuidePriceRequestMapper(
    private val collector: FlowCollector<PlatformGuidePriceRequestBean?>,
    private val module: HomeBusinessModule?,
) : FlowCollector<CargoOrderUiModel> {
    override suspend fun emit(value: CargoOrderUiModel) {
        val orderUiModel = value
        collector.emit(run {
            // Each return@run null exits only the run block, so collector.emit still receives null
            // and the downstream collector clears the price state.
            val moduleId = module?.moduleId ?: return@run null
            if (moduleId.isEmpty()) return@run null
            val carType = orderUiModel.currentCarType?.id ?: return@run null
            if (carType.isEmpty()) return@run null
            val loadAddress = orderUiModel.routesInfo.loadAddress?.location ?: return@run null
            // Unload entries without a location are dropped rather than rejecting the order, and
            // the order is rejected only when none remain.
            val unloadAddressList = orderUiModel.routesInfo.unloadAddressList.mapNotNull {
                it.location?.run {
                    LocationRequestBean(
                        lat = lat.toString(),
                        lon = lng.toString()
                    )
                }
            }
            if (unloadAddressList.isEmpty()) return@run null
            val carSubType = orderUiModel.currentCarSubType?.id
            // Only the PlatformStandard carry service contributes a fee. Any other service, or a
            // missing price, yields 0.0.
            val totalPrice =
                (orderUiModel.carryService as? ExtraCarryService.PlatformStandard)?.feeDetail?.price?.totalPrice
            PlatformGuidePriceRequestBean(
                businessTypeCode = moduleId,
                carSubTypeCode = carSubType,
                carTypeCode = carType,
                carryServiceFee = AmountUtils.run { totalPrice.toAmount() } ?: 0.0,
                passLocationList = unloadAddressList,
                startLocation = LocationRequestBean(
                    lat = loadAddress.lat.toString(),
                    lon = loadAddress.lng.toString()
                ),
                serviceId = orderUiModel.additionalServices.map { it.id }
            ).apply {
                // Stamped with the current time in UTC and formatted with a literal Z suffix.
                userCarTime = DateTime(System.currentTimeMillis())
                    .withZone(DateTimeZone.UTC)
                    .toString("yyyy-MM-dd'T'HH:mm:ss'Z'")
            }

        })
    }
}
