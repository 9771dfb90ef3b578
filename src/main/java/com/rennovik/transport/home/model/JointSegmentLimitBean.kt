/*
 * Mutable parcelable segment limits: the range, volume and weight maximums default to null, and
 * orgId to 0.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class JointSegmentLimitBean(
    var maxRange: Double? = null,
    // 最大体积
    var maxVolume: Double? = null,
    // 最大重量
    var maxWeight: Double? = null,
    var orgId: Int = 0
) : Parcelable
