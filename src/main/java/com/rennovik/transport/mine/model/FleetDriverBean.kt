/*
 * Carries one driver's fleet membership record and converts it to and from an Android Parcel. The
 * Parcel stores no field names, so writeToParcel and the Parcel constructor must handle the ten
 * fields in the same order. CREATOR is the hook the platform calls to rebuild an instance. Each
 * nullable Long is written as an int flag: 0 for null, or 1 followed by the value. Strings are
 * written directly because writeString already accepts null.
 */
package com.rennovik.transport.mine.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FleetDriverBean(
    val avatarId: Long? = null,
    val carSubType: String? = null,
    val carType: String? = null,
    val companyName: String? = null,
    val driverFleetId: Long? = null,
    val driverId: String? = null,
    val driverName: String? = null,
    val fleetId: Long? = null,
    val mobile: String? = null,
    val role: String? = null
) : Parcelable {
    /**
     * A flag of 0 yields null without reading a long. Any field added or moved on only one side
     * shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        avatarId.let { value ->
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(value)
            }
        }
        writeString(carSubType)
        writeString(carType)
        writeString(companyName)
        driverFleetId.let { value ->
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(value)
            }
        }
        writeString(driverId)
        writeString(driverName)
        fleetId.let { value ->
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(value)
            }
        }
        writeString(mobile)
        writeString(role)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FleetDriverBean> {
            override fun createFromParcel(parcel: Parcel): FleetDriverBean {
                return FleetDriverBean(parcel)
            }

            override fun newArray(size: Int): Array<FleetDriverBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
