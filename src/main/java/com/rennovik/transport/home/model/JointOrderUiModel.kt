/*
 * Holds the joint order form as one Parcelable value: the route, the optional cargo info and
 * reserve time, the transport type, the remark, the guide price and the offer amount.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class JointOrderUiModel(
    val route: JointRouteUiModel,
    val cargoInfo: CargoInfoUiModel?,
    val reserveTime: JointReserveTimeUiModel?,
    val transportType: TransportType,
    val remark: OrderRemark?,
    val guidePrice: JoinGuidePriceModel?,
    val myOfferAmount: Double?
) : Parcelable {
    companion object {
        /**
         * Empty starting state: both route addresses null, GrabCenter transport type, every other
         * optional field null.
         */
        val DEFAULT = JointOrderUiModel(
            route = JointRouteUiModel(null, null),
            cargoInfo = null,
            reserveTime = null,
            transportType = TransportType.GrabCenter,
            remark = null,
            guidePrice = null,
            myOfferAmount = null
        )
    }
}
