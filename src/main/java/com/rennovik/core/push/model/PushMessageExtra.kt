/*
 * Holds the extra fields of a push notification, which Gson fills from JSON in the receiver, and
 * makes them Parcelable. The five constructor fields are written and read in the same order.
 * content is declared outside the constructor, so it is left out of equals, toString, copy and the
 * parcel, and it comes back null after unparceling.
 */
package com.rennovik.core.push.model

import android.os.Parcel
import android.os.Parcelable

data class PushMessageExtra(
    val messageType: String?,
    val pageType: String?,
    var operationType: String? = null,
    var orderSn: String? = null,
    var driverName: String? = null,
) : Parcelable {
    var content: String? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageType)
        out.writeString(pageType)
        out.writeString(operationType)
        out.writeString(orderSn)
        out.writeString(driverName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PushMessageExtra> {
        override fun createFromParcel(parcel: Parcel): PushMessageExtra {
            return PushMessageExtra(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PushMessageExtra?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushMessageExtra> = Creator()
    }
}
