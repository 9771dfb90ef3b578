/*
 * Models a car booking as either a Reservation carrying a Long timestamp or the Now singleton,
 * both Parcelable. Each subtype has its own creator, and neither writeToParcel writes a subtype
 * tag, so a reader must already know which subtype it is restoring.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

sealed class CarReserveType : Parcelable {

    data class Reservation(val reservationTime: Long) : CarReserveType() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(reservationTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Reservation> {
            override fun createFromParcel(parcel: Parcel): Reservation {
                return Reservation(parcel.readLong())
            }

            override fun newArray(size: Int): Array<Reservation?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Now : CarReserveType() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Now> {
            override fun createFromParcel(parcel: Parcel): Now {
                // Consume the marker written by writeToParcel
                parcel.readInt()
                // Returning the object rather than a new instance keeps Now a singleton after
                // unparcelling, so identity checks and when branches still match.
                return Now
            }

            override fun newArray(size: Int): Array<Now?> {
                return arrayOfNulls(size)
            }
        }
    }
}
