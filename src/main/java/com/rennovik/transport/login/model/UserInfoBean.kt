/*
 * Holds user profile fields that pass between Android components as a Parcelable. Four strings are
 * written in a fixed order, then the nullable Int fleetType as a presence flag and a value, and
 * the nested Creator reads them back in the same order.
 */
package com.rennovik.transport.login.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UserInfoBean(var ownerId: String? = null,
                        var avatar: String? = null,
                        var mobile:String? = null,
                        var nickName:String? = null,
                        var fleetType:Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ownerId)
        out.writeString(avatar)
        out.writeString(mobile)
        out.writeString(nickName)
        // presence flag followed by the value, or a single 0 when absent
        fleetType?.let {
            out.writeInt(1)
            // Example: fleetType 3 writes the ints 1 then 3, while null writes only 0.
            out.writeInt(fleetType as Int)
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<UserInfoBean> {
        /**
         * Reads the flag first, and any non-zero flag triggers a second readInt for the value, so
         * flag 1 followed by 3 gives fleetType 3.
         */
        override fun createFromParcel(parcel: Parcel) = UserInfoBean(
            ownerId = parcel.readString(),
            avatar = parcel.readString(),
            mobile = parcel.readString(),
            nickName = parcel.readString(),
            fleetType = if(parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<UserInfoBean?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBean> = Creator()
    }
}
