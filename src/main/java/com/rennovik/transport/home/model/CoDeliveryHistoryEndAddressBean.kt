/*
 * Holds seventeen nullable fields describing an end address, with coordinates kept as strings, and
 * moves them through a Parcel. The only non-string field is endAddressType, sent as a flag plus
 * value. The writer and reader match by position alone. Any field that is added, removed or
 * reordered must change both writeToParcel and createFromParcel at the same place.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CoDeliveryHistoryEndAddressBean(
    var endAddress: String? = null,
    var endAddressDetail: String? = null,
    var endAddressDetailTitle: String? = null,
    var endAddressLat: String? = null,
    var endAddressLon: String? = null,
    var endAddressName: String? = null,
    var endAddressType: Int? = null,
    var endAreaCode: String? = null,
    var endAreaName: String? = null,
    var endCityCode: String? = null,
    var endCityName: String? = null,
    var endContact: String? = null,
    var endContactPhone: String? = null,
    var endFloorCode: String? = null,
    var endProvinceCode: String? = null,
    var endProvinceName: String? = null,
    var endRoadName: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order follows the constructor's parameter order exactly, because createFromParcel
     * passes its reads straight into the constructor by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.endAddress)
        out.writeString(this.endAddressDetail)
        out.writeString(this.endAddressDetailTitle)
        out.writeString(this.endAddressLat)
        out.writeString(this.endAddressLon)
        out.writeString(this.endAddressName)
        // A 0 marks a null endAddressType; otherwise 1 is written before the value.
        if (this.endAddressType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.endAddressType!!)
        }
        // The remaining ten strings follow the Int slot. A mismatch in that slot shifts every
        // later field.
        out.writeString(this.endAreaCode)
        out.writeString(this.endAreaName)
        out.writeString(this.endCityCode)
        out.writeString(this.endCityName)
        out.writeString(this.endContact)
        out.writeString(this.endContactPhone)
        out.writeString(this.endFloorCode)
        out.writeString(this.endProvinceCode)
        out.writeString(this.endProvinceName)
        out.writeString(this.endRoadName)
    }

    class Creator : Parcelable.Creator<CoDeliveryHistoryEndAddressBean> {
        override fun createFromParcel(parcel: Parcel): CoDeliveryHistoryEndAddressBean {
            // The seventh argument reads the flag for endAddressType. With a null type, the Parcel
            // holds six strings, one int 0 and ten strings, and the reader consumes the same
            // sequence.
            return CoDeliveryHistoryEndAddressBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls that the framework fills when unparcelling lists or arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<CoDeliveryHistoryEndAddressBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoDeliveryHistoryEndAddressBean> = Creator()
    }
}
