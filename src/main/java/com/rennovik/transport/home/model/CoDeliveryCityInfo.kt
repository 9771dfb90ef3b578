/*
 * Parcelable pair of a city's display name and code, passable between Android components.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CoDeliveryCityInfo(
    val cityName: String,
    val cityCode: String,
) : Parcelable
