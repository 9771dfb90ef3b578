/*
 * Parcelable reserve time window, held as a start and an end Long.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class JointReserveTimeUiModel(
    val startTime: Long,
    val endTime: Long
) : Parcelable
