/*
 * A Parcelable name-and-address pair that MapLocation writes and reads inline inside its own
 * parcel, so the field order here is part of that format.
 */
package com.rennovik.core.map.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LocationPoiInfo(
    val name: String,
    val address: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(address)
        }
    }

    companion object CREATOR : Parcelable.Creator<LocationPoiInfo> {
        override fun createFromParcel(source: Parcel) = with(source) {
            // Reads in the order writeToParcel wrote; the non-null assertion throws if either
            // string arrives as null.
            LocationPoiInfo(readString()!!, readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<LocationPoiInfo>(size)
    }
}
