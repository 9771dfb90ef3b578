/*
 * Parcelable goods record with three nullable strings, three nullable doubles and a nullable list
 * of picture strings. writeToParcel and the Parcel constructor must walk the fields in the same
 * order: code, packaging, name, quantity, volume, weight, pictures.
 */
package com.rennovik.core.root.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelDoubleWriter

data class Commodity(val code:String?,val packaging:String?,val name:String?,
                     val quantity:Double?,val volume:Double?,val weight:Double?,
                     val pictures:List<String>?):Parcelable{
    /**
     * Each nullable double is read as an int flag and then, only when the flag is non-zero, a
     * double; the write side's non-null branch must produce that flag and double in this order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(packaging)
        parcel.writeString(name)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            ParcelDoubleWriter.writeDouble(parcel, 1, quantity)
        }
        if (volume == null) {
            parcel.writeInt(0)
        } else {
            ParcelDoubleWriter.writeDouble(parcel, 1, volume)
        }
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            ParcelDoubleWriter.writeDouble(parcel, 1, weight)
        }
        // writeStringList records a null list distinctly, and createStringArrayList turns it back
        // into null rather than an empty list.
        parcel.writeStringList(pictures)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Commodity> {
        override fun createFromParcel(parcel: Parcel): Commodity {
            return Commodity(parcel)
        }

        override fun newArray(size: Int): Array<Commodity?> {
            return arrayOfNulls(size)
        }
    }
}
