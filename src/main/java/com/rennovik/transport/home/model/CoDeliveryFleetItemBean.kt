/*
 * Holds one fleet entry as a set of optional fields and turns it into a Parcel and back so it can
 * be passed between Android components. A Parcel carries no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Strings are written
 * as nullable values, while the optional Int status needs an extra presence flag.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Keeps the class and its member names through code shrinking.
 */
@Keep
data class CoDeliveryFleetItemBean(
    var fleetId: String? = null,
    var fleetName: String? = null,
    var fleetPhone: String? = null,
    var fleetIntroduction: String? = null,
    var logoImageId: String? = null,
    var companyId: String? = null,
    var addressLat: String? = null,
    var addressLon: String? = null,
    var businessStatus: Int? = null,
    var chargingStandard: String? = null,
    var collectionPointName: String? = null,
    var distance: String? = null,
    var openingHoursEnd: String? = null,
    var openingHoursStart: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(fleetId)
            writeString(fleetName)
            writeString(fleetPhone)
            writeString(fleetIntroduction)
            writeString(logoImageId)
            writeString(companyId)
            writeString(addressLat)
            writeString(addressLon)
            // A Parcel has no nullable Int, so a flag is written first: a status of 3 writes 1 and
            // then 3, while a null status writes only 0.
            businessStatus?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)
            // The remaining five strings must stay in this order to match the five reads after the
            // status in createFromParcel.
            writeString(chargingStandard)
            writeString(collectionPointName)
            writeString(distance)
            writeString(openingHoursEnd)
            writeString(openingHoursStart)
        }
    }

    companion object CREATOR : Parcelable.Creator<CoDeliveryFleetItemBean> {
        override fun createFromParcel(parcel: Parcel): CoDeliveryFleetItemBean {
            // The arguments are positional, so each read fills the constructor parameter in the
            // same position as its matching write.
            return CoDeliveryFleetItemBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a presence flag precedes the optional business status
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Lets the framework allocate typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<CoDeliveryFleetItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
