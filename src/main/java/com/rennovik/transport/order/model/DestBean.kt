/*
 * Holds a destination's area name, road name, optional service code and address detail, and turns
 * them into an Android Parcel and back so the object can pass between components.
 */
package com.rennovik.transport.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DestBean(
    val areaName: String?,
    val roadName: String?,
    val serviceCode: Int?,
    val endAddressDetail : String?
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel wrote them. A flag of 0 gives a null
     * service code; otherwise the next int is the code, so 1 then 7 gives 7.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaName)
        parcel.writeString(roadName)
        // A leading 0/1 marks whether the nullable value follows
        if (serviceCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceCode)
        }
        parcel.writeString(endAddressDetail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DestBean> {
        override fun createFromParcel(parcel: Parcel): DestBean {
            return DestBean(parcel)
        }

        override fun newArray(size: Int): Array<DestBean?> {
            return arrayOfNulls(size)
        }
    }
}
