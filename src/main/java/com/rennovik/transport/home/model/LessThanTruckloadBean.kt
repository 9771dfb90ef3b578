/*
 * A Parcelable record of a less-than-truckload route: company, start and end location texts, route
 * name, price text, phone and pictures. writeToParcel writes every field in declaration order, and
 * the nested Creator reads them back in that same order to rebuild the object. The nullable
 * companyId is written with a leading presence flag. CREATOR is exposed as a static field so
 * Android can find the Creator when unparcelling.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LessThanTruckloadBean(
    var companyId: Int? = null,
    var companyName: String? = null,
    var startAreaName: String? = null,
    var startCityName: String? = null,
    var startProvinceName: String? = null,
    var startAddress: String? = null,
    var startAddressDetail: String? = null,
    var startAddressLat: String? = null,
    var startAddressLon: String? = null,
    var endAreaName: String? = null,
    var endCityName: String? = null,
    var endProvinceName: String? = null,
    var endAddress: String? = null,
    var endAddressDetail: String? = null,
    var routeName: String? = null,
    var priceIntro: String? = null,
    var phone: String? = null,
    var pictureList: List<String>? = null
) : Parcelable {
    /**
     * No file descriptors are written, so no special content flags apply.
     */
    override fun describeContents() = 0
    /**
     * createFromParcel must read fields in exactly this order; reordering either side shifts
     * values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Presence flag followed by the value when companyId is set
        val id = companyId
        // writeInt cannot carry null, so companyId = 7 is written as 1 then 7, while null is
        // written as a single 0.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(companyName)
        writeString(startAreaName)
        writeString(startCityName)
        writeString(startProvinceName)
        writeString(startAddress)
        writeString(startAddressDetail)
        // Coordinates travel as strings here; LessThanTruckloadItemUiState parses them into
        // numbers.
        writeString(startAddressLat)
        writeString(startAddressLon)
        writeString(endAreaName)
        writeString(endCityName)
        writeString(endProvinceName)
        writeString(endAddress)
        writeString(endAddressDetail)
        writeString(routeName)
        writeString(priceIntro)
        writeString(phone)
        // A null pictureList survives the round trip, because createStringArrayList reads the null
        // marker back as null.
        writeStringList(pictureList)
    }

    class Creator : Parcelable.Creator<LessThanTruckloadBean> {
        /**
         * The first readInt consumes the flag, and the id is read only when that flag is non-zero,
         * which mirrors the writer.
         */
        override fun createFromParcel(parcel: Parcel) = LessThanTruckloadBean(
            if (parcel.readInt() == 0) null else parcel.readInt(),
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
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int) = arrayOfNulls<LessThanTruckloadBean>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessThanTruckloadBean> = Creator()
    }
}
