/*
 * Carries an extra service's id, code and name as a Parcelable data holder.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ExtraServiceVo(var id: String? = null,var code: String? = null,var name: String? = null):Parcelable {
    companion object CREATOR : Parcelable.Creator<ExtraServiceVo> {
        override fun createFromParcel(parcel: Parcel): ExtraServiceVo {
            // Strings are read back by position in the same id, code, name order that
            // writeToParcel uses, and a null written by writeString comes back as null.
            return ExtraServiceVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExtraServiceVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)

        out.writeString(code)

        out.writeString(name)

    }
}
