/*
 * Models the kinds of transport as a sealed hierarchy in which each subclass carries a fixed type
 * code from the companion constants plus its own identifying fields. Each subclass implements
 * Parcelable by hand: writeToParcel writes its fields in a set order, and the paired CREATOR reads
 * them back in that same order, so the two must change together. The type code is never written to
 * the parcel, so a reader must already know which subclass's CREATOR to use.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Each subclass passes its own code here, for example Company always passes 3, so the value
 * identifies the variant.
 */
sealed class TransportType(
    val type: Int,
) : Parcelable {
    @Keep
    data class Fleet(
        val fleetId: String,
        val fleetName: String,
        val isExclusive: Boolean,
    ) : TransportType(TYPE_FLEET) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fleetId)
            dest.writeString(fleetName)
            // The Boolean is stored as an int, and createFromParcel treats any non-zero value as
            // true, so Fleet("f1", "North", true) writes "f1", "North", 1 and reads back equal.
            dest.writeInt(if (isExclusive) 1 else 0)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field the Parcelable
         * framework looks up, and Company, FavDriver and NearDriver use the same pattern.
         */
        companion object CREATOR : Parcelable.Creator<Fleet> {
            override fun createFromParcel(parcel: Parcel): Fleet {
                // The reads follow the write order (id, name, flag); each non-null assertion
                // throws if a null string is read.
                return Fleet(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Fleet?> {
                return arrayOfNulls(size)
            }
        }
    }

    object GrabCenter : TransportType(TYPE_GRAB_CENTER) {
        override fun describeContents(): Int {
            return 0
        }

        // The singleton has no state; a marker value is written and skipped on read.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<GrabCenter> {
            override fun createFromParcel(parcel: Parcel): GrabCenter {
                // This consumes the marker so the parcel position moves past it, then ignores the
                // value and returns the singleton.
                parcel.readInt()
                return GrabCenter
            }

            override fun newArray(size: Int): Array<GrabCenter?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class Company(
        val companyId: String,
        val companyName: String,
    ) : TransportType(TYPE_COMPANY) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(companyId)
            dest.writeString(companyName)
        }

        companion object CREATOR : Parcelable.Creator<Company> {
            override fun createFromParcel(parcel: Parcel): Company {
                return Company(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Company?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FavDriver(
        val id: String,
        val driverId: String,
        val driverName: String,
    ) : TransportType(TYPE_FAV_DRIVER) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(driverId)
            dest.writeString(driverName)
        }

        companion object CREATOR : Parcelable.Creator<FavDriver> {
            override fun createFromParcel(parcel: Parcel): FavDriver {
                // The three strings are passed by position in write order (id, driverId,
                // driverName), so reordering either side would silently swap fields.
                return FavDriver(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FavDriver?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class NearDriver(
        val driverId: String,
        val driverName: String,
    ) : TransportType(TYPE_NEAR_DRIVER) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(driverId)
            dest.writeString(driverName)
        }

        companion object CREATOR : Parcelable.Creator<NearDriver> {
            override fun createFromParcel(parcel: Parcel): NearDriver {
                return NearDriver(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NearDriver?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The codes are distinct per subclass, from 1 to 5.
     */
    companion object {
        const val TYPE_FLEET = 1
        const val TYPE_GRAB_CENTER = 2
        const val TYPE_COMPANY = 3
        const val TYPE_FAV_DRIVER = 4
        const val TYPE_NEAR_DRIVER = 5
    }
}
