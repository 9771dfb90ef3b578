/*
 * Parcels a fleet record so it can pass between Android components, and rebuilds it through
 * Creator. writeToParcel and createFromParcel keep one fixed field order. Each nullable Long or
 * Int is preceded by an int marker, where 0 means null.
 */
package com.rennovik.transport.mine.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.AppUtils
import unnamed.CommonUtils

@Keep
data class FleetBean(

    val id: Long? = null,
    val fleetName: String? = null,
    val type: Int? = null,
    val typeName: String? = null,
    val fleetLeader: String? = null,
    val fleetLeaderName: String? = null,
    val ownerId: Long? = null,
    val ownerName: String? = null,
    val number: Int? = 0,
    val role: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FleetBean> = Creator()
    }

    class Creator : Parcelable.Creator<FleetBean> {
        override fun createFromParcel(parcel: Parcel): FleetBean {
            // Reads in the exact write order: id marker, fleetName, type marker, typeName,
            // fleetLeader, fleetLeaderName, ownerId marker, ownerName, number marker, role.
            // Reordering either side shifts every later field.
            return FleetBean(if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FleetBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 flags no file descriptors in the parcelled contents.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            CommonUtils.writeIntAndLong(parcel, 1, id)
        }
        parcel.writeString(fleetName)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            AppUtils.writeIntegerPair(parcel, 1, type)
        }
        parcel.writeString(typeName)
        parcel.writeString(fleetLeader)
        parcel.writeString(fleetLeaderName)
        if (ownerId == null) {
            parcel.writeInt(0)
        } else {
            CommonUtils.writeIntAndLong(parcel, 1, ownerId)
        }
        parcel.writeString(ownerName)
        // number defaults to 0, but an explicit null is still sent as marker 0 and comes back as
        // null, not as 0.
        if (number == null) {
            parcel.writeInt(0)
        } else {
            AppUtils.writeIntegerPair(parcel, 1, number)
        }
        parcel.writeString(role)
    }

}
