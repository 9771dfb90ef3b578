/*
 * Holds one saved address with its contact and coordinates, all as optional strings, and flattens
 * it into a Parcel so it can cross Activity boundaries or sit inside CommonAddressListBean.
 * writeToParcel and createFromParcel depend on one fixed field order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CommonAddressBean(
    var address: String? = null,
    var addressDetail: String? = null,
    var contact: String? = null,
    var contactPhone: String? = null,
    var id: String? = null,
    var lat: String? = null,
    var lon: String? = null,
    var roadName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so unset fields come back as null. A new field must be added here
     * and in createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(addressDetail)
        dest.writeString(contact)
        dest.writeString(contactPhone)
        dest.writeString(id)
        dest.writeString(lat)
        dest.writeString(lon)
        dest.writeString(roadName)
    }

    companion object CREATOR : Parcelable.Creator<CommonAddressBean> {
        override fun createFromParcel(source: Parcel): CommonAddressBean {
            // Eight reads fill the constructor by position in declaration order. Any mismatch with
            // writeToParcel shifts every later field.
            return CommonAddressBean(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<CommonAddressBean?> {
            return arrayOfNulls(size)
        }
    }
}
