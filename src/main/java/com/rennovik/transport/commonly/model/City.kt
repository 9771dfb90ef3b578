/*
 * Carries a city name and three optional strings across Android Parcels. writeToParcel writes the
 * four fields in declaration order, and Creator reads them back in that same order, so the two
 * must change together. CREATOR is exposed as a static field through @JvmField so that Parcelable
 * lookup can find it.
 */
package com.rennovik.transport.commonly.model

import android.os.Parcel
import android.os.Parcelable

data class City(
    var cityName: String?,
    var firstChar: String? = null,
    var allChar: String? = null,
    var cityCode: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cityName)
        out.writeString(firstChar)
        out.writeString(allChar)
        out.writeString(cityCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            return City(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> = Creator()
    }
}
