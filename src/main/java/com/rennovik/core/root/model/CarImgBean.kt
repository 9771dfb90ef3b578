/*
 * Parcelable pair of nullable id and path strings. writeToParcel writes id then path, and the
 * Parcel constructor reads them back in the same order, so reordering either side swaps the
 * fields; CREATOR rebuilds instances through that constructor.
 */
package com.rennovik.core.root.model

import android.os.Parcel
import android.os.Parcelable

data class CarImgBean(val id:String?,val path:String?):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarImgBean> {
        override fun createFromParcel(parcel: Parcel): CarImgBean {
            return CarImgBean(parcel)
        }

        override fun newArray(size: Int): Array<CarImgBean?> {
            return arrayOfNulls(size)
        }
    }
}
