/*
 * Cargo category with an id and display name; COMMON has id "1". Parcelled as two strings in
 * declaration order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CargoType(
    val id: String,
    val typeName: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(typeName)
        }
    }

    companion object {
        val COMMON = CargoType(id = "1", typeName = "普货")

        @JvmField
        val CREATOR: Parcelable.Creator<CargoType> = Creator()
    }

    class Creator : Parcelable.Creator<CargoType> {
        /**
         * Both strings are asserted non-null, so a parcel holding a null for either throws instead
         * of building a CargoType.
         */
        override fun createFromParcel(parcel: Parcel): CargoType {
            return CargoType(
                id = parcel.readString()!!,
                typeName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CargoType?> {
            return arrayOfNulls(size)
        }
    }
}
