/*
 * Bundles a location, an optional carry service type and a large cargo count into a Parcelable
 * whose fields are written and read back in one fixed order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AddressCarryServiceDetail(
    val locationModel: AddressLocationModel,
    val carryType: CarryServiceType?,
    val largeCargoNum: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The location is written inline with no null marker, so createFromParcel must read it
        // first through the location creator.
        locationModel.writeToParcel(parcel, flags)
        // A null carryType is still recorded here, so readParcelable can return null.
        parcel.writeParcelable(carryType, flags)
        parcel.writeInt(largeCargoNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressCarryServiceDetail> {
        override fun createFromParcel(parcel: Parcel): AddressCarryServiceDetail {
            return AddressCarryServiceDetail(
                AddressLocationModel.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(AddressCarryServiceDetail::class.java.classLoader),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AddressCarryServiceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
