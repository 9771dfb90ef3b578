/*
 * Carries the carry service of one address in an order save request, and parcels it in a fixed
 * field order. pieceCount may be null and is written with writeValue. carryType, elevatorType and
 * floorInSecondLevel are non-null Ints written with writeInt, so they always have a value.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Carry service of one address: carryType 1 is floor carry, 2 plain carrying; elevatorType 1 means
 * an elevator; floorInSecondLevel is the floor count.
 */
@Keep
data class OrderSaveRequestAddressSpecialChargeBean(
    var addressName: String?,
    var pieceCount: Int?,
    var carryType: Int,
    var elevatorType: Int,
    var floorInSecondLevel: Int
) : Parcelable {
    /**
     * Reads back in the order written below. The readValue result is cast to Int?, so a null
     * pieceCount stays null, while the three readInt calls always yield numbers.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Each write must stay in step with the parcel constructor's reads. Changing the order or the
     * write method of one field corrupts every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressName)
        parcel.writeValue(pieceCount)
        parcel.writeInt(carryType)
        parcel.writeInt(elevatorType)
        parcel.writeInt(floorInSecondLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderSaveRequestAddressSpecialChargeBean> {
        override fun createFromParcel(parcel: Parcel): OrderSaveRequestAddressSpecialChargeBean {
            return OrderSaveRequestAddressSpecialChargeBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderSaveRequestAddressSpecialChargeBean?> {
            return arrayOfNulls(size)
        }
    }
}
