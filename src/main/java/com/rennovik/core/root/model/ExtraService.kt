/*
 * Moves a code and name pair through an Android Parcel as two strings, written by writeToParcel
 * and read back in the same order by the nested Creator published as CREATOR.
 */
package com.rennovik.core.root.model

import android.os.Parcel
import android.os.Parcelable

data class ExtraService(
    val code: String?,
    val name: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExtraService> {
        override fun createFromParcel(parcel: Parcel): ExtraService {
            // Arguments evaluate left to right, so the first read fills code.
            return ExtraService(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExtraService?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraService> = Creator()
    }
}
