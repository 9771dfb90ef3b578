package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Both fields are offsets within one day, not epoch timestamps.
 */
@Keep
@Parcelize
data class OpeningTimeSlotModel(
    /**
     * Millis of day when opening.
     */
    val openingMillisOfDay: Long,
    /**
     * Millis of day when end.
     */
    val endMillisOfDay: Long
) : Parcelable
