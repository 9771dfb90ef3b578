/*
 * Holds one fleet's details, such as leader, name, distance, address, owner and role. It makes
 * them Parcelable by writing and reading every field by position.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FleetBean(
    var fleetLeader: String? = null,
    var fleetLeaderName: String? = null,//队长姓名
    var fleetName: String? = null,//车队名
    var fleetId: Int = 0,//车队id
    var pictureId: Long = 0L,
    var distance: String? = null,//距离
    var addressDetail: String? = null,//详细地址
    var number: Int = 0,
    var ownerId: String? = null,
    var ownerName: String? = null,
    var role: String? = null,//角色
    var type: Int = 0,
    var typeName: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FleetBean> {
        override fun createFromParcel(parcel: Parcel): FleetBean {
            // Arguments follow the constructor order, which matches the write order below field
            // for field: nine strings, three ints and one long, each read with the matching typed
            // call at its slot.
            return FleetBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FleetBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding, removing or reordering a field here needs the same change in createFromParcel,
     * because a mismatch shifts every later read. For example, swapping fleetId and pictureId
     * would make readInt take bytes of the written long.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fleetLeader)
        out.writeString(fleetLeaderName)
        out.writeString(fleetName)
        out.writeInt(fleetId)
        out.writeLong(pictureId)
        out.writeString(distance)
        out.writeString(addressDetail)
        out.writeInt(number)
        out.writeString(ownerId)
        out.writeString(ownerName)
        out.writeString(role)
        out.writeInt(type)
        out.writeString(typeName)
    }
}
