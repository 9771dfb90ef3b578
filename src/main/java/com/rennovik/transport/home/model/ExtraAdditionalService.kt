/*
 * Describes one extra service by id, code and name. It is Parcelable: the three strings are
 * written in order and read back in the same order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ExtraAdditionalService(
    val id: String,
    val code: String,
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(code)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<ExtraAdditionalService> {
        override fun createFromParcel(parcel: Parcel): ExtraAdditionalService {
            // The !! assertions hold because the properties are non-null, so writeToParcel never
            // writes a null string here.
            return ExtraAdditionalService(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExtraAdditionalService?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraAdditionalService> = Creator()
    }
}
