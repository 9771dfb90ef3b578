/*
 * Pairs mutable, non-null start and end locations in one parcelable data value.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class JointOrderGuidePriceRequestBean(
    var startLocation: LocationRequestBean,
    var endLocation: LocationRequestBean
) : Parcelable
