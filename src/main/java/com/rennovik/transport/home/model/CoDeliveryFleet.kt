/*
 * Holds one co-delivery fleet listing, covering the fleet, its collection point and its route, as
 * an immutable value that can be passed between Android components through a Parcel. writeToParcel
 * flattens every property into strings in declaration order, and the Parcel constructor reads them
 * back in that same order, so the two lists must change together. The CREATOR companion hands
 * createFromParcel to that constructor.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CoDeliveryFleet(
    val fleetId: String,
    val fleetName: String,
    val fleetPhone: String?,//车队负责人联系电话
    val fleetImage: String?,
    val status: CoDeliveryFleetBusinessStatus, //营业状态：1为正在营业，2为已关闭
    val collectionPointName: String,
    val collectionPointAddress: String,
    val distance: String,
    val openingHours: String,
    val fleetCompanyId: String,
    val routeId: String,//	路线 id
    val routeName: String,//	路线名称
    val startCityCode: String,//	起始地-市/区/县 code
    val startCityName: String,//	起始地-市/区/县
    val endCityCode: String,//	目的地-市/区/县 code
    val endCityName: String,//	目的地-市/区/县
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; each !! throws if a required
     * string comes back null, and valueOf throws IllegalArgumentException if the status name
     * matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        CoDeliveryFleetBusinessStatus.valueOf(parcel.readString()!!),
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fleetId)
        out.writeString(fleetName)
        out.writeString(fleetPhone)
        out.writeString(fleetImage)
        // Status travels as its constant name, not its numeric code, so renaming a constant breaks
        // reading.
        out.writeString(status.name)
        out.writeString(collectionPointName)
        out.writeString(collectionPointAddress)
        out.writeString(distance)
        out.writeString(openingHours)
        out.writeString(fleetCompanyId)
        out.writeString(routeId)
        out.writeString(routeName)
        out.writeString(startCityCode)
        out.writeString(startCityName)
        out.writeString(endCityCode)
        out.writeString(endCityName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoDeliveryFleet> {
        override fun createFromParcel(parcel: Parcel): CoDeliveryFleet {
            return CoDeliveryFleet(parcel)
        }

        override fun newArray(size: Int): Array<CoDeliveryFleet?> {
            return arrayOfNulls(size)
        }
    }
}
