/*
 * Groups route, cargo info and an optional reserve time into one parcelable data value with
 * structural equality.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class JoinGuidePriceRequestDiffModel(
    val route: JointRouteUiModel,
    val cargoInfo: CargoInfoUiModel,
    val reserveTime: JointReserveTimeUiModel?
) : Parcelable
