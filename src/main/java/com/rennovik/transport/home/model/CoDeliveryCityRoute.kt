/*
 * Parcelable route between an optional start city and an optional end city.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CoDeliveryCityRoute(
    val startCity: CoDeliveryCityInfo?,
    val endCity: CoDeliveryCityInfo?,
) : Parcelable {

    companion object {
        /**
         * Shared instance with neither city chosen.
         */
        val DEFAULT: CoDeliveryCityRoute = CoDeliveryCityRoute(null, null)
    }
}
