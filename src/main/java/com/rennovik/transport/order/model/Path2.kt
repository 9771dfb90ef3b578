/*
 * Holds latitude and longitude as optional strings and moves them through a Parcel, writing and
 * reading lat before lon.
 */
package com.rennovik.transport.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Path2(
    val lat: String? = null,
    val lon: String? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString stores null itself, so unlike Path no presence int is needed here.
        dest.writeString(lat)
        dest.writeString(lon)
    }

    companion object CREATOR : Parcelable.Creator<Path2> {
        override fun createFromParcel(parcel: Parcel): Path2 {
            return Path2(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Path2?> {
            return arrayOfNulls(size)
        }
    }
}
