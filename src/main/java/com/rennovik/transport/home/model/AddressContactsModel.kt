/*
 * Holds an optional contact name and phone number as a Parcelable; the two nullable strings are
 * written name first, and Parcel keeps no field tags, so reading them in another order would swap
 * the values.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AddressContactsModel(
    val name: String?,
    val phoneNumber: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressContactsModel> {
        override fun createFromParcel(parcel: Parcel): AddressContactsModel {
            // Kotlin evaluates arguments left to right, so the first readString fills name.
            return AddressContactsModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AddressContactsModel?> {
            return arrayOfNulls(size)
        }
    }
}
