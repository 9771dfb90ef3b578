/*
 * Combines an optional location, house number and contacts into a Parcelable address, and offers a
 * display title built by AmountUtils. Each nullable nested model is written behind an int flag, 0
 * for null and 1 for present, and createFromParcel checks that flag before calling the nested
 * creator. Writer and reader must therefore keep the order location, house number, contacts.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.AmountUtils

@Keep
data class AddressDetailModel(
    val location: AddressLocationModel?,
    val houseNumber: String?,
    val contacts: AddressContactsModel?
) : Parcelable {

    // Display title for this address, built by the shared helper
    fun getAddressNameTitle(): CharSequence {
        return AmountUtils.getAddressTitle(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested writeToParcel cannot encode null itself, hence the flag; for example, null
        // contacts writes only a 0, and the reader then skips the contacts creator.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeString(houseNumber)
        if (contacts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contacts.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressDetailModel> {
        override fun createFromParcel(parcel: Parcel): AddressDetailModel {
            return AddressDetailModel(
                if (parcel.readInt() == 0) null else AddressLocationModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AddressContactsModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AddressDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
