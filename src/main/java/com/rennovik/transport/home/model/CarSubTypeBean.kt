/*
 * Mutable Parcelable bean for a car subtype, holding three nullable strings and two ints that
 * default to null and 0. It writes the strings, then the ints, and createFromParcel reads them
 * back positionally in the same order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarSubTypeBean(
    var type: String? = null,
    var typeName: String? = null,
    var carAuth: String? = null,
    var isLorryShow: Int = 0,
    var sort: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(typeName)
        parcel.writeString(carAuth)
        parcel.writeInt(isLorryShow)
        parcel.writeInt(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarSubTypeBean> {
        override fun createFromParcel(parcel: Parcel): CarSubTypeBean {
            // The arguments are positional, so reordering constructor parameters of the same type
            // would still compile but would put the values into the wrong fields.
            return CarSubTypeBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CarSubTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
