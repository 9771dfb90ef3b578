/*
 * Describes a cargo package by name, with optional custom text. Packages built by other() carry a
 * fixed name that isCustomPackage checks for. Parcelling writes the name, then the custom text.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CargoPackage(
    val packageName: String,
    val custom: String? = null
) : Parcelable {
    /**
     * Derived once from packageName at construction; as a body property it is left out of equals
     * and copy's parameters, but copy recomputes it.
     */
    val isCustomPackage: Boolean = packageName == "其他"

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(packageName)
            writeString(custom)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CargoPackage> = Creator()

        val CARTON = CargoPackage(packageName = "纸箱")

        /**
         * 自定义包装
         *
         * @param custom 自定义包装名
         */
        fun other(custom: String?): CargoPackage {
            return CargoPackage(packageName = "其他", custom = custom)
        }
    }

    class Creator : Parcelable.Creator<CargoPackage> {
        /**
         * packageName is asserted non-null, while custom may come back null.
         */
        override fun createFromParcel(parcel: Parcel): CargoPackage {
            return CargoPackage(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CargoPackage?> {
            return arrayOfNulls(size)
        }
    }

}
