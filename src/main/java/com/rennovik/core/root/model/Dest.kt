/*
 * Dest is a mutable destination record (address text, coordinates kept as strings, contact, floor,
 * ids, sort and service code) that can travel through an Android Parcel. writeToParcel writes all
 * nineteen fields in declaration order, and createFromParcel reads them back in that same order,
 * so both sides must be changed together or every later read is misaligned.
 */
package com.rennovik.core.root.model

import android.os.Parcel
import android.os.Parcelable

data class Dest(
    var apiVersion: String?,
    var areaName: String?,
    var cityCode: String?,
    var contact: String?,
    var contactPhone: String?,
    var endAddress: String?,
    var endAddressDetail: String?,
    var endAddressDetailTitle: String?,
    var endAddressLat: String?,
    var endAddressLon: String?,
    var floorCode: String?,
    var floorName: String?,
    var id: Long?,
    var name: String?,
    var orgId: Long?,
    var roadName: String?,
    var sort: Int?,
    var serviceCode: Int?,
    var serviceCodeName: String?
) : Parcelable {
    /**
     * Naming the companion CREATOR gives Dest the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Dest> {
        /**
         * Arguments are evaluated in source order, so each flag readInt runs before its value
         * read, matching the write side.
         */
        override fun createFromParcel(parcel: Parcel) = Dest(
            apiVersion = parcel.readString(),
            areaName = parcel.readString(),
            cityCode = parcel.readString(),
            contact = parcel.readString(),
            contactPhone = parcel.readString(),
            endAddress = parcel.readString(),
            endAddressDetail = parcel.readString(),
            endAddressDetailTitle = parcel.readString(),
            endAddressLat = parcel.readString(),
            endAddressLon = parcel.readString(),
            floorCode = parcel.readString(),
            floorName = parcel.readString(),
            id = if (parcel.readInt() == 0) null else parcel.readLong(),
            name = parcel.readString(),
            orgId = if (parcel.readInt() == 0) null else parcel.readLong(),
            roadName = parcel.readString(),
            sort = if (parcel.readInt() == 0) null else parcel.readInt(),
            serviceCode = if (parcel.readInt() == 0) null else parcel.readInt(),
            serviceCodeName = parcel.readString()
        )

        /**
         * The array starts filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<Dest?> = arrayOfNulls(size)
    }

    /**
     * Zero means no file descriptors are carried.
     */
    override fun describeContents(): Int = 0

    // Nullable numbers are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(apiVersion)
        writeString(areaName)
        writeString(cityCode)
        writeString(contact)
        writeString(contactPhone)
        writeString(endAddress)
        writeString(endAddressDetail)
        writeString(endAddressDetailTitle)
        writeString(endAddressLat)
        writeString(endAddressLon)
        writeString(floorCode)
        writeString(floorName)
        // For example, id 42 is written as int 1 then long 42, while a null id is written as a
        // single int 0 with no value after it.
        id.let { if (it == null) writeInt(0) else { writeInt(1); writeLong(it) } }
        writeString(name)
        orgId.let { if (it == null) writeInt(0) else { writeInt(1); writeLong(it) } }
        writeString(roadName)
        // sort and serviceCode use writeInt, which pairs with readInt when read back.
        sort.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        serviceCode.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        writeString(serviceCodeName)
    }
}
