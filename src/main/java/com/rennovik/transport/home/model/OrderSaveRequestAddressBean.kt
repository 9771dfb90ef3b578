/*
 * Carries one unload address of an order save request, and can be passed between components as a
 * Parcelable. The secondary constructor rebuilds the object by reading fields in exactly the order
 * writeToParcel writes them. receiverType goes through writeValue and readValue, so a null value
 * survives the round trip.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * One unload address of an order save request. receiverType is the receiver service (3 = self
 * receive, 4 = home delivery) and branchId the collection point, both only for co-delivery orders.
 */
@Keep
data class OrderSaveRequestAddressBean(
    var receiverName: String? = null,
    var receiverNameTel: String? = null,
    var receiverAddressName: String? = null,
    var receiverAddressDetailed: String? = null,
    var receiverCityName: String? = null,
    var receiverLonCity: String? = null,
    var receiverLatCity: String? = null,
    var receiverHouseNumber: String? = null,
    var receiverType: Int? = null,
    var branchId: String? = null
) : Parcelable {
    /**
     * The read order must match writeToParcel field for field. Inserting or reordering a field on
     * only one side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiverName)
        parcel.writeString(receiverNameTel)
        parcel.writeString(receiverAddressName)
        parcel.writeString(receiverAddressDetailed)
        parcel.writeString(receiverCityName)
        parcel.writeString(receiverLonCity)
        parcel.writeString(receiverLatCity)
        parcel.writeString(receiverHouseNumber)
        // writeValue writes a type tag before the value, so a null receiverType round-trips as
        // null. writeInt could not express null.
        parcel.writeValue(receiverType)
        parcel.writeString(branchId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR, so it compiles to the static CREATOR field that
     * Parcel looks up when it recreates this class.
     */
    companion object CREATOR : Parcelable.Creator<OrderSaveRequestAddressBean> {
        override fun createFromParcel(parcel: Parcel): OrderSaveRequestAddressBean {
            return OrderSaveRequestAddressBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderSaveRequestAddressBean?> {
            return arrayOfNulls(size)
        }
    }
}
