/*
 * Carries an extra service's code and name as a Parcelable data class; writeToParcel puts both
 * strings into the Parcel, and CREATOR rebuilds the bean through the Parcel constructor.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderSaveRequestExtraServiceBean(
    var extraServiceCode: String?,
    var extraServiceName: String? = null
) : Parcelable {
    /**
     * Reads must follow the write order, code first and then name; either value can come back
     * null, since writeString accepts null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(extraServiceCode)
        parcel.writeString(extraServiceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderSaveRequestExtraServiceBean> {
        override fun createFromParcel(parcel: Parcel): OrderSaveRequestExtraServiceBean {
            return OrderSaveRequestExtraServiceBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderSaveRequestExtraServiceBean?> {
            return arrayOfNulls(size)
        }
    }
}
