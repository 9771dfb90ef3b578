/*
 * Stores a coordinate pair with an optional address name and detail as a Parcelable, writing lat,
 * lng, name and detail in that order and reading them back in the same order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AddressLocationModel(
    val lat: Double,
    val lng: Double,
    val addressName: String?,
    val addressDetail: String?
) : Parcelable {

    /**
     * No null flag is written for the object itself, so models that embed it, such as
     * AddressCarryServiceDetail and AddressDetailModel, must handle nullness themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(addressName)
        parcel.writeString(addressDetail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressLocationModel> {
        override fun createFromParcel(parcel: Parcel): AddressLocationModel {
            return AddressLocationModel(parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AddressLocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
