/*
 * Describes an allocation point tied to a fleet, with optional coordinates and the services it
 * offers, and carries it through a Parcel. The six strings are written first in declaration order,
 * then each nullable coordinate as a flag plus a value, then the service list as a count followed
 * by constant names. The Parcel constructor consumes exactly that sequence. Two computed titles
 * join address parts for display.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

data class CoDeliveryFleetAllocationPointDetailModel(
    val allocationPointId: String,//	车队对应的集运配货点 id
    val allocationPointName: String,//	集运配货点名称
    val allocationPointAddress: String,//	集运配货点地址
    val allocationPointAddressDetail: String,//	集运配货点地址门牌号
    val roadName: String,//	道路名称
    val distance: String,
    val lat: Double?,
    val lon: Double?,
    val supportService: List<CoDeliveryFleetStationService>,
) : Parcelable {

    /**
     * Joins with no separator, so address "X" and road "Y" give "XY"; this is computed, not stored
     * in the parcel.
     */
    val addressTitle: String get() = "${allocationPointAddress}${roadName}"

    val allocationPointAddressTitle: String get() = "${allocationPointName}${allocationPointAddress}${roadName}"

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        ArrayList<CoDeliveryFleetStationService>().apply {
            (0 until parcel.readInt()).forEach {
                // The loop runs as many times as the count written from size; valueOf throws if a
                // name matches no service constant.
                add(CoDeliveryFleetStationService.valueOf(parcel.readString()!!))
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(allocationPointId)
        out.writeString(allocationPointName)
        out.writeString(allocationPointAddress)
        out.writeString(allocationPointAddressDetail)
        out.writeString(roadName)
        out.writeString(distance)
        // nullable doubles are written as a presence flag followed by the value
        if (lat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lat)
        }
        if (lon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lon)
        }
        // Writing the size first tells the reader how many names follow; an empty list writes just
        // 0.
        out.writeInt(supportService.size)
        supportService.forEach {
            out.writeString(it.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoDeliveryFleetAllocationPointDetailModel> {
        override fun createFromParcel(parcel: Parcel): CoDeliveryFleetAllocationPointDetailModel {
            return CoDeliveryFleetAllocationPointDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<CoDeliveryFleetAllocationPointDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
