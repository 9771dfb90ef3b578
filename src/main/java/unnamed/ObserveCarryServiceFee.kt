/*
 * Recomputes the carry-service fee each time the view model's fee state changes. Each non-null
 * state becomes a request with one floor entry for the load point and one for each unload point,
 * which is sent through the repository. The returned amounts are copied back into feeState.
 * httpStatusFlow is set to loading before each request and to complete or error after it.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.model.CarryServiceFeeRequestBean
import com.rennovik.transport.home.model.CarryServicePriceDetail
import com.rennovik.transport.home.model.CarryServiceType
import com.rennovik.transport.home.model.FloorCarryFeeRequestBean
import com.rennovik.transport.home.model.LocationRequestBean
import com.rennovik.transport.home.vm.CarryServiceStandardFeeViewModel

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

internal suspend fun CarryServiceStandardFeeViewModel.observeCarryServiceFee() {
    // Null states are skipped, and collect handles states one at a time, so a new state waits
    // until the previous request has finished.
    feeState.filterNotNull().collect { state ->
        httpStatusFlow.setLoading()
        // The start list always holds exactly one entry, for the load point. The start location is
        // that point's lat and lng converted to strings.
        val result = repository.calculateCarryFee(
            CarryServiceFeeRequestBean(
                carSubTypeCode = state.carSubType?.id,
                carTypeCode = state.carType.id,
                spec = state.carrySpec.spec,
                endFloorPriceList = state.unloadCarryServiceDetails.map {
                    // Each unload point becomes one entry. floorNum is the FloorCarry type's
                    // floorNum, 1 for NeedCarry, and 0 otherwise, null included. priceFlag is 1
                    // for any non-null type other than NoCarry. For example, NoCarry gives 0 and
                    // 0, while NeedCarry gives 1 and 1.
                    FloorCarryFeeRequestBean(
                        bigGoodNum = it.largeCargoNum,
                        floorNum = when (it.carryType) {
                            is CarryServiceType.FloorCarry -> it.carryType.type.floorNum
                            CarryServiceType.NeedCarry -> 1
                            else -> 0
                        },
                        priceFlag = if (it.carryType != null && it.carryType !is CarryServiceType.NoCarry) 1 else 0
                    )
                },
                startFloorPriceList = listOf(
                    FloorCarryFeeRequestBean(
                        bigGoodNum = state.loadCarryServiceDetail.largeCargoNum,
                        floorNum = when (state.loadCarryServiceDetail.carryType) {
                            is CarryServiceType.FloorCarry -> {
                                // The load point uses the same floor and flag rules as the unload
                                // entries.
                                state.loadCarryServiceDetail.carryType.type.floorNum
                            }

                            CarryServiceType.NeedCarry -> 1
                            else -> 0
                        },
                        priceFlag = if (state.loadCarryServiceDetail.carryType != null &&
                            state.loadCarryServiceDetail.carryType !is CarryServiceType.NoCarry
                        ) 1 else 0
                    )
                ),
                startLocation = LocationRequestBean(
                    lat = state.loadCarryServiceDetail.locationModel.lat.toString(),
                    lon = state.loadCarryServiceDetail.locationModel.lng.toString()
                )
            )
        )
        // Prices are written back only when the call succeeded with data; each amount falls back
        // to zero through orZero, and totalPrice takes specialChargePrice.
        if (result.isSuccess && result.data != null) {
            // update applies the copy to the current value; if the state has become null in the
            // meantime, it stays null.
            feeState.update {
                it?.copy(
                    price = AmountUtils.run { CarryServicePriceDetail(
                        basicPrice = result.data.basisPrice.toAmount().orZero(),
                        floorPrice = result.data.floorPrice.toAmount().orZero(),
                        largeCargoPrice = result.data.largeCharge.toAmount().orZero(),
                        largeCargoFloorPrice = result.data.largeChargeEveryFloor.toAmount().orZero(),
                        totalPrice = result.data.specialChargePrice.toAmount().orZero(),
                    ) }
                )
            }
        }
        // Any success sets COMPLETE, even with null data, so the loading status always clears.
        if (result.isSuccess) {
            httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!result.isSuccess) {
            // A failure carries the response code and message, with a null message replaced by an
            // empty string.
            httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
        }

    }
}
