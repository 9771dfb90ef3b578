/*
 * A Parcelable holder for a fleet's id and coordinates, with the coordinates kept as strings.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RequestFleetInfo(
    val id: String?, //申请车队的ID
    val lat: String?, //申请车队的latitude
    val lon: String? //申请车队的longitude
) :Parcelable{
    /**
     * Reads the three strings in the order writeToParcel writes them, and any of them may come
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(lat)
        dest.writeString(lon)
    }

    /**
     * The framework finds this object under the name CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<RequestFleetInfo> {
        override fun createFromParcel(parcel: Parcel): RequestFleetInfo {
            return RequestFleetInfo(parcel)
        }

        override fun newArray(size: Int): Array<RequestFleetInfo?> {
            return arrayOfNulls(size)
        }
    }

}
