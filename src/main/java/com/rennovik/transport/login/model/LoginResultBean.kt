/*
 * Holds four nullable login strings that travel between Android components as a Parcelable.
 * writeToParcel and the nested Creator must use the same field order, since a Parcel carries no
 * field names.
 */
package com.rennovik.transport.login.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LoginResultBean(var userId: String? = null,
                      var token: String? = null,
                      var emUserName:String? = null,
                      var emPassword:String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes userId, token, emUserName and emPassword in that order, and null strings come back as
     * null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(token)
        out.writeString(emUserName)
        out.writeString(emPassword)
    }

    class Creator : Parcelable.Creator<LoginResultBean> {
        override fun createFromParcel(parcel: Parcel) = LoginResultBean(
            userId = parcel.readString(),
            token = parcel.readString(),
            emUserName = parcel.readString(),
            emPassword = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<LoginResultBean?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResultBean> = Creator()
    }
}
