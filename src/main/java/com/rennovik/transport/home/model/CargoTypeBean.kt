/*
 * Mutable cargo type record with nullable code and name, parcelled as two strings in that order;
 * unlike CargoType, it accepts nulls on both sides.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CargoTypeBean(
    var code: String? = null,
    var name: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(code)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CargoTypeBean> = Creator()
    }

    class Creator : Parcelable.Creator<CargoTypeBean> {
        /**
         * Reads code then name to match writeToParcel; either may be null without failing.
         */
        override fun createFromParcel(parcel: Parcel): CargoTypeBean {
            return CargoTypeBean(
                code = parcel.readString(),
                name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CargoTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
