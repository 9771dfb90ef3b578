/*
 * Parcels a record of two required strings, four optional strings and an optional list of Ints.
 * writeToParcel emits the six strings, then a 0/1 list marker, the count and each Int, and the
 * nested Creator, published as CREATOR, reads them back in that order.
 */
package com.rennovik.core.root.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class LocusBean(
    val name: String,
    val value: String,
    val branchName: String?,
    val branchValue: String?,
    val remark: String?,
    val address: String?,
    val img: List<Int>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(branchName)
        parcel.writeString(branchValue)
        parcel.writeString(remark)
        parcel.writeString(address)
        val images = img
        if (images == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then the element count
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            val iterator = images.iterator()
            while (iterator.hasNext()) {
                // Elements are written as raw Ints with no per-element marker; e.g. [7, 9] writes
                // 1, 2, 7, 9.
                parcel.writeInt((iterator.next() as Number).toInt())
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LocusBean> {
        override fun createFromParcel(parcel: Parcel): LocusBean {
            // Strings are read into nullable locals, and name and value are later forced with !!,
            // which throws NullPointerException if either arrives as null.
            val name: String? = parcel.readString()
            val value: String? = parcel.readString()
            val branchName: String? = parcel.readString()
            val branchValue: String? = parcel.readString()
            val remark: String? = parcel.readString()
            val address: String? = parcel.readString()
            // An empty list arrives as 1 then count 0 and comes back as an empty list, not null.
            if (parcel.readInt() == 0)
                return LocusBean(name!!, value!!, branchName, branchValue, remark, address, null)
            var j = parcel.readInt()
            var arrayList: ArrayList<Int> = ArrayList<Int>(j)
            var i = 0
            while (true) {
                // Returns once exactly j Ints have been read.
                if (i == j)
                    return LocusBean(name!!, value!!, branchName, branchValue, remark, address, arrayList)
                arrayList.add(parcel.readInt())
                i++
            }
        }

        override fun newArray(size: Int): Array<LocusBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocusBean> = Creator()
    }
}
