/*
 * Holds maximum range, volume and weight together in one parcelable data value that code shrinking
 * keeps.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class JointBusinessLimitUiModel(
    val maxRange: Double,
    val maxVolume: Double,
    val maxWeight: Double
) : Parcelable
