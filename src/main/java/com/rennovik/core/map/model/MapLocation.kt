/*
 * A Parcelable location holding coordinates, direction, radius, optional address parts and a list
 * of nearby POIs. A Parcel carries no field names, so writeToParcel and createFromParcel must walk
 * the fields in exactly the same order. The POI list is stored as a count followed by each
 * LocationPoiInfo written inline.
 */
package com.rennovik.core.map.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.toStandardCityCode

@Keep
data class MapLocation(
    val lat: Double,
    val lon: Double,
    val direction: Float,
    val radius: Float,
    val addr: String? = null,
    val country: String? = null,
    val province: String? = null,
    val city: String? = null,
    val cityCode: String? = null,
    val district: String? = null,
    val street: String? = null,
    val adcode: String? = null,
    val town: String? = null,
    val poiList: List<LocationPoiInfo>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(lat)
            writeDouble(lon)
            writeFloat(direction)
            writeFloat(radius)
            // writeString accepts null, and readString returns null for it, so absent address
            // parts survive the round trip as null.
            writeString(addr)
            writeString(country)
            writeString(province)
            writeString(city)
            writeString(cityCode)
            writeString(district)
            writeString(street)
            writeString(adcode)
            writeString(town)
            // The count goes first so the reader knows how many entries follow; for example, two
            // POIs give writeInt(2) and then four strings.
            writeInt(poiList.size)
            poiList.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<MapLocation> {
        override fun createFromParcel(source: Parcel) = with(source) {
            MapLocation(
                readDouble(),
                readDouble(),
                readFloat(),
                readFloat(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                mutableListOf<LocationPoiInfo>().apply {
                    // Reads the count written above, then decodes that many entries directly from
                    // the current parcel position; a zero count yields an empty list.
                    repeat(readInt()) {
                        add(LocationPoiInfo.CREATOR.createFromParcel(source))
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MapLocation>(size)
    }

    /**
     * 标准化城市代码
     */
    fun getStandardCityCode() = adcode?.toStandardCityCode()
}
