/*
 * Carries six fields, five nullable strings and a nullable list of OrderDest, across an Android
 * Parcel. writeToParcel writes them out, and the nested Creator, published as CREATOR, rebuilds
 * them. Both sides walk the same order: three strings, the list block, then originLat and
 * originLon. A change on one side must be mirrored on the other, or every later read lands on the
 * wrong bytes.
 */
package com.rennovik.core.root.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class DriverLbsVo(
    val currentDistance: String? = null,
    val lat: String? = null,
    val lon: String? = null,
    val orderDests: List<OrderDest?>? = null,
    val originLat: String? = null,
    val originLon: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentDistance)
        parcel.writeString(lat)
        parcel.writeString(lon)
        // The local copy lets the null check smart-cast the list to non-null.
        val dests = orderDests
        if (dests == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then the element count
            parcel.writeInt(1)
            parcel.writeInt(dests.size)
            val iterator = dests.iterator()
            while (iterator.hasNext()) {
                val dest = iterator.next() as OrderDest?
                if (dest == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    dest.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(originLat)
        parcel.writeString(originLon)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DriverLbsVo> {
        override fun createFromParcel(parcel: Parcel): DriverLbsVo {
            val dests: ArrayList<OrderDest?>?
            val currentDistance: String? = parcel.readString()
            val lat: String? = parcel.readString()
            val lon: String? = parcel.readString()
            // A 0 means the list itself was null; an empty list arrives as 1 then count 0 and
            // comes back as an empty ArrayList.
            if (parcel.readInt() == 0)
                dests = null
            else {
                var j = parcel.readInt()
                dests = ArrayList<OrderDest?>(j)
                var i: Int = 0
                while (true) {
                    if (i == j)
                        // After j elements, the last two strings in the parcel are originLat and
                        // originLon.
                        return DriverLbsVo(
                            currentDistance,
                            lat,
                            lon,
                            dests,
                            parcel.readString(),
                            parcel.readString()
                        )
                    if (parcel.readInt() == 0)
                        dests.add(null)
                    else
                        dests.add(parcelableCreator<OrderDest>().createFromParcel(parcel))
                    i++
                }
            }

            // Reached only when the list marker was 0.
            return DriverLbsVo(
                currentDistance,
                lat,
                lon,
                dests,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DriverLbsVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverLbsVo> = Creator()
    }
}
