/*
 * Holds one route list entry, with the same address, contact and coordinate fields as RouteBean
 * plus an optional list of RouteBean stops, and turns it into a Parcel by hand. The write order in
 * writeToParcel is the read order in createFromParcel. Nested routes are written inline through
 * RouteBean.writeToParcel and read back with RouteBean.CREATOR, so changing RouteBean's field
 * order also changes this layout.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RouteListItemBean(
    val address: String? = null,
    val addressDetail: String? = null,
    val addressDetailTitle:String? = null,
    val contact: String? = null,
    val contactPhone: String? = null,
    val id: Long? = null,
    val lat: String? = null,
    val lon: String? = null,
    val roadName:String? = null,
    val routes:List<RouteBean>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(address)
            writeString(addressDetail)
            writeString(addressDetailTitle)
            writeString(contact)
            writeString(contactPhone)

            // presence flag, then the value
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            writeString(lat)
            writeString(lon)
            writeString(roadName)

            // presence flag, size, then each route
            if (routes == null) {
                // A null list writes only the flag 0, while an empty list writes 1 and then size
                // 0, so null and empty come back as different values.
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(routes.size)
                // Routes carry no separators of their own, so the reader depends on the size
                // written just before them to know how many RouteBean records follow.
                routes.forEach { it.writeToParcel(out, flags) }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RouteListItemBean> {
            override fun createFromParcel(inp: Parcel) = inp.run {
                RouteListItemBean(
                    address = readString(),
                    addressDetail = readString(),
                    addressDetailTitle =readString(),
                    contact = readString(),
                    contactPhone = readString(),

                    id = if (readInt() == 0) null else readLong(),
                    lat = readString(),
                    lon = readString(),
                    roadName = readString(),

                    routes = if (readInt() == 0) null else {
                        val size = readInt()
                        // The list is presized to the written count; for example, size 3 reads
                        // three consecutive RouteBean records from the current parcel position.
                        val list = ArrayList<RouteBean>(size)
                        repeat(size) { list.add(RouteBean.CREATOR.createFromParcel(inp)) }
                        list
                    },
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RouteListItemBean?>(size)
        }
    }
}
