/*
 * Models three carry choices as a sealed Parcelable hierarchy: two singleton objects and
 * FloorCarry, which wraps a FloorCarryType. Each subtype carries its own CREATOR, so decoding
 * depends on the concrete subtype already being known to the reader. The parcel content alone does
 * not tell NeedCarry from NoCarry.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

sealed class CarryServiceType : Parcelable {

    object NeedCarry : CarryServiceType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes one int that the read side consumes without checking it. NoCarry writes the
            // same value.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NeedCarry> {
            override fun createFromParcel(parcel: Parcel?): NeedCarry {
                parcel!!
                // The int is read only to keep the parcel position in step with writeToParcel.
                // Returning the existing object keeps a single instance, so equality checks and
                // when-branches on the object still match.
                parcel.readInt()
                return NeedCarry
            }

            override fun newArray(size: Int): Array<NeedCarry?> = arrayOfNulls(size)
        }
    }

    object NoCarry : CarryServiceType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NoCarry> {
            override fun createFromParcel(parcel: Parcel?): NoCarry {
                parcel!!
                parcel.readInt()
                return NoCarry
            }

            override fun newArray(size: Int): Array<NoCarry?> = arrayOfNulls(size)
        }
    }

    data class FloorCarry(val type: FloorCarryType) : CarryServiceType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The enum is stored by constant name. On read, readString()!! throws if the name is
            // null, and valueOf throws IllegalArgumentException if no constant has that name, so
            // renaming a constant breaks parcels written under the old name.
            out.writeString(this.type.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FloorCarry> {
                override fun createFromParcel(parcel: Parcel?): FloorCarry {
                    parcel!!
                    return FloorCarry(FloorCarryType.valueOf(parcel.readString()!!))
                }


                override fun newArray(size: Int): Array<FloorCarry?> = arrayOfNulls(size)
            }
        }
    }
}
