/*
 * Holds the carry details for one address and sends them through an Android Parcel. writeToParcel
 * writes the fields in declaration order. Strings are written directly, and each nullable Int is
 * written with a presence flag. Creator.createFromParcel reads the fields back in exactly that
 * order, so the two methods must always be changed together.
 */
package com.rennovik.core.root.model

import android.os.Parcel
import android.os.Parcelable

data class OrderCarryDetailVo(
    val address: String? = null,
    val addressType: Int? = null,
    val addressTypeString: String? = null,
    val bigGoodNum: Int? = null,
    val carryType: Int? = null,
    val carryTypeString: String? = null,
    val elevatorFlag: Int? = null,
    val floorNum: Int? = null,
    val spec: Int? = null
) : Parcelable {

    class Creator : Parcelable.Creator<OrderCarryDetailVo> {
        override fun createFromParcel(
            parcel: Parcel
        ): OrderCarryDetailVo = OrderCarryDetailVo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

        /**
         * Returns an all-null array of the requested length, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<OrderCarryDetailVo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The order of writes here must match the constructor-argument order in createFromParcel,
     * because swapping any two writes shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)

        // Nullable ints are written as a presence flag followed by the value
        if (addressType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(addressType)
        }

        out.writeString(addressTypeString)

        if (bigGoodNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bigGoodNum)
        }
        if (carryType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(carryType)
        }
        out.writeString(carryTypeString)

        if (elevatorFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(elevatorFlag)
        }
        if (floorNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(floorNum)
        }

        if (spec == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(spec)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for the creator.
         */
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<OrderCarryDetailVo> = Creator()
    }
}
