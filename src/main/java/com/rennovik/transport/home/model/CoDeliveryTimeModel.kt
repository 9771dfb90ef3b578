/*
 * Carries a delivery window, start and end as Long values, through Android Parcels so it can
 * travel in Intents and saved state.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CoDeliveryTimeModel(
    val deliverTimeStart: Long,
    val deliverTimeEnd: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(deliverTimeStart)
        dest.writeLong(deliverTimeEnd)
    }

    companion object CREATOR : Parcelable.Creator<CoDeliveryTimeModel> {
        override fun createFromParcel(source: Parcel): CoDeliveryTimeModel {
            // Kotlin evaluates arguments left to right, so the first readLong fills
            // deliverTimeStart, matching the write order, since the parcel stores no field names.
            return CoDeliveryTimeModel(source.readLong(), source.readLong())
        }

        override fun newArray(size: Int): Array<CoDeliveryTimeModel?> {
            return arrayOfNulls(size)
        }
    }
}
