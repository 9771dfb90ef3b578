/*
 * Describes a vehicle type with nullable text specs, an optional list of CarSubTypeBean entries
 * and int fields, and serializes it to a Parcel. writeToParcel and the Parcel constructor walk the
 * twelve fields in one fixed order, so adding or reordering a field needs the same change in both.
 * The sub-type list is written as a presence marker and then a count.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarTypeBean(
    var carTypeName: String? = null,
    var kg: String? = null,
    var volume: String? = null,
    var height: String?= null,
    var length: String? = null,
    var wide: String? = null,
    var code: String? = null,
    var typeList: List<CarSubTypeBean>? = null,
    var isLorryShow: Int = 0,
    var img: String? = null,
    var sort: Int = 0,
    var roadStatus:String? = null,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a 0 marker means no list, otherwise the count and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            // Example: a list of two sub-types is written as 1, 2, then each item's own fields;
            // here the 2 sizes the ArrayList and drives repeat.
            val count = parcel.readInt()
            ArrayList<CarSubTypeBean>(count).apply {
                repeat(count) { add(CarSubTypeBean.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carTypeName)
        parcel.writeString(kg)
        parcel.writeString(volume)
        parcel.writeString(height)
        parcel.writeString(length)
        parcel.writeString(wide)
        parcel.writeString(code)
        // Copying the var property into a local lets the null check smart-cast, since a mutable
        // property could change between the check and its use.
        val typeList = typeList
        if (typeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeList.size)
            for (item in typeList) {
                item.writeToParcel(parcel, flags)
            }
        }
        // These ints follow the list, so reading them relies on each CarSubTypeBean consuming
        // exactly what its writeToParcel wrote.
        parcel.writeInt(isLorryShow)
        parcel.writeString(img)
        parcel.writeInt(sort)
        parcel.writeString(roadStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarTypeBean> {
        override fun createFromParcel(parcel: Parcel): CarTypeBean {
            return CarTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<CarTypeBean?> {
            return arrayOfNulls(size)
        }
    }

}
