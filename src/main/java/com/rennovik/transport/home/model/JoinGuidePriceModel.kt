/*
 * Represents a guide price as one of two parcelable states: still being estimated, or a computed
 * amount.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

sealed class JoinGuidePriceModel : Parcelable {
    @Parcelize
    @Keep
    object InEstimation : JoinGuidePriceModel()

    /**
     * Either suggested bound may be null while the guide amount is always present.
     */
    @Parcelize
    @Keep
    data class PriceDetail(
        val guidePriceAmount: Double,
        val suggestMaxPrice: Double?,
        val suggestMinPrice: Double?
    ) : JoinGuidePriceModel()
}
