/*
 * An address book entry holding address text, contact details, a numeric id and coordinates kept
 * as strings, made Parcelable by hand. writeToParcel and createFromParcel list nine values in the
 * same order, with id as the only int. A new field must be inserted at the same position in both.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CoDeliveryAddressBookItemBean(
    var address: String? = null,
    var addressDetail: String? = null,
    var addressDetailTitle: String? = null,
    var contact: String? = null,
    var contactPhone: String? = null,
    var id: Int = 0,
    var lat: String? = null,
    var lon: String? = null,
    var roadName: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so absent text fields come back as
        // null rather than empty strings.
        parcel.writeString(this.address)
        parcel.writeString(this.addressDetail)
        parcel.writeString(this.addressDetailTitle)
        parcel.writeString(this.contact)
        parcel.writeString(this.contactPhone)
        parcel.writeInt(this.id)
        parcel.writeString(this.lat)
        parcel.writeString(this.lon)
        parcel.writeString(this.roadName)
    }

    companion object CREATOR : Parcelable.Creator<CoDeliveryAddressBookItemBean> {
        /**
         * The constructor arguments are filled positionally in write order. Because lat and lon
         * are both strings, swapping them in only one list would swap the coordinates without any
         * error.
         */
        override fun createFromParcel(parcel: Parcel): CoDeliveryAddressBookItemBean {
            return CoDeliveryAddressBookItemBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested length with every slot null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<CoDeliveryAddressBookItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
