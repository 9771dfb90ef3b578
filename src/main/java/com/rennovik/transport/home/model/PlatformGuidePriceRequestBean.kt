/*
 * Gathers the vehicle, route, service and fee inputs for a guide price request.
 */
package com.rennovik.transport.home.model

import androidx.annotation.Keep

@Keep
data class PlatformGuidePriceRequestBean(
    var businessTypeCode: String,
    var carSubTypeCode: String?,
    var carTypeCode: String,
    var carryServiceFee: Double,
    var passLocationList: List<LocationRequestBean>,
    var startLocation: LocationRequestBean,
    var serviceId: List<String>,
) {
    @Keep
    var userCarTime: String? = null

    @Keep
    var clearHandlingChargeFlag: Boolean = carryServiceFee <= 0
}
