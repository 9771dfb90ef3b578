/*
 * Holds an optional guide price, integer distance and suggested bounds; every field defaults to
 * null, so it builds without arguments.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class JointOrderGuidePriceResultBean(
    var guidePrice: Double? = null,
    var distance: Int? = null,
    var suggestMaxPrice: Double? = null,
    var suggestMinPrice: Double? = null,
) : Parcelable
