/*
 * Carries one destination address record, made of fourteen nullable string fields, so Android can
 * pass it between components through a Parcel. writeToParcel writes the fields in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order into the constructor, so
 * both lists must change together.
 */
package com.rennovik.transport.message.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep marks the class to be retained when code is shrunk.
 */
@Keep
data class MessageEndAddress(
    val cityCode: String?,
    val contact: String?,
    val contactPhone: String?,
    val endAddress: String?,
    val endAddressDetail: String?,
    val endAddressLat: String?,// 目的地地址纬度
    val endAddressLon: String?,// 目的地地址经度
    val floorCode: String?,
    val floorName: String?,
    val id: String?,
    val name: String?,
    val orgId: String?,
    val roadName: String?,
    val sort: String?
) : Parcelable {

    /**
     * writeString accepts null, so an absent field comes back as null; the call order here is the
     * data layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cityCode)
        out.writeString(contact)
        out.writeString(contactPhone)
        out.writeString(endAddress)
        out.writeString(endAddressDetail)
        out.writeString(endAddressLat)
        out.writeString(endAddressLon)
        out.writeString(floorCode)
        out.writeString(floorName)
        out.writeString(id)
        out.writeString(name)
        out.writeString(orgId)
        out.writeString(roadName)
        out.writeString(sort)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageEndAddress> {
        /**
         * Arguments are positional: the first readString fills cityCode, and the fourteenth fills
         * sort.
         */
        override fun createFromParcel(parcel: Parcel): MessageEndAddress {
            return MessageEndAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<MessageEndAddress?> {
            return arrayOfNulls(size)
        }
    }
}
