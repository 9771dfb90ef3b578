/*
 * Wraps a list of CoDeliveryFleet items so it parcels as one object.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CoDeliveryHistoryFleetsModel(val list: List<CoDeliveryFleet>) : Parcelable
