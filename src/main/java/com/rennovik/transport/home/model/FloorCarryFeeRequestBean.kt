/*
 * Parcelable request holding the big goods count, floor number and price flag for a floor carry
 * fee.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FloorCarryFeeRequestBean(
    var bigGoodNum: Int,
    var floorNum: Int,
    var priceFlag: Int
) : Parcelable
