/*
 * Holds a driver label's code and name and flattens both as nullable strings, which Creator reads
 * back in the same order.
 */
package com.rennovik.core.root.model

import android.os.Parcel
import android.os.Parcelable

data class DriverLable(
    val code: String?,
    val name: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverLable> = Creator()
    }

    class Creator : Parcelable.Creator<DriverLable> {
        override fun newArray(size: Int): Array<DriverLable?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): DriverLable = DriverLable(
            code = parcel.readString(),
            name = parcel.readString()
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Order must match createFromParcel: code first, then name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
    }
}
