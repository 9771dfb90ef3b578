/*
 * Parcelable pair of nullable code and name strings, written code first and then name. The Parcel
 * constructor must read them in exactly that order, and CREATOR uses it to rebuild instances,
 * while newArray returns arrays of nulls.
 */
package com.rennovik.core.root.model

import android.os.Parcel
import android.os.Parcelable

data class CarLable(val code:String?,val name:String?):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarLable> {
        override fun createFromParcel(parcel: Parcel): CarLable {
            return CarLable(parcel)
        }

        override fun newArray(size: Int): Array<CarLable?> {
            return arrayOfNulls(size)
        }
    }
}
