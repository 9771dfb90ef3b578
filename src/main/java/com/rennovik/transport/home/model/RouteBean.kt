/*
 * Holds one route address point with contact details and coordinates kept as strings, and turns it
 * into an Android Parcel and back by hand. writeToParcel and CREATOR.createFromParcel must visit
 * the fields in exactly the same order, because a Parcel carries no field names. The nullable id
 * travels as an int flag, followed by the long only when the id is present.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RouteBean(
    val address: String? = null,
    val addressDetail: String? = null,
    val addressDetailTitle:String? = null,
    val contact: String? = null,
    val contactPhone: String? = null,
    val id: Long? = null,
    val lat: String? = null,
    val lon: String? = null,
    val roadName:String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the record layout that createFromParcel reads back, and
     * RouteListItemBean also relies on it when it embeds routes inline.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(address)
            writeString(addressDetail)
            writeString(addressDetailTitle)
            writeString(contact)
            writeString(contactPhone)

            // presence flag, then the value
            if (id == null) {
                // 0 means absent and the reader then skips readLong, so id=null takes 4 bytes
                // while id=7 takes 4 plus 8.
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            writeString(lat)
            writeString(lon)
            writeString(roadName)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RouteBean> {
            override fun createFromParcel(inp: Parcel) = inp.run {
                RouteBean(
                    address = readString(),
                    addressDetail = readString(),
                    addressDetailTitle =readString(),
                    contact = readString(),
                    contactPhone = readString(),

                    id = if (readInt() == 0) null else readLong(),
                    lat = readString(),
                    lon = readString(),
                    roadName = readString(),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RouteBean?>(size)
        }
    }
}
