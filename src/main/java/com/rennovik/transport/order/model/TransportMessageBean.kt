/*
 * Carries a transport order message of six nullable strings between Android components as a
 * Parcelable. The parcel holds the values by position with no names, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.rennovik.transport.order.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TransportMessageBean(
    val messageType: String?,
    val pageType: String?,
    var operationType: String? = null,
    var orderSn: String? = null,
    var driverName: String? = null,
    var content: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TransportMessageBean> {
        override fun createFromParcel(parcel: Parcel): TransportMessageBean {
            // Reads the six strings back in constructor order. Adding or reordering a field means
            // changing this and writeToParcel together, or values land in the wrong properties.
            return TransportMessageBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<out TransportMessageBean?>? {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(messageType)
            writeString(pageType)
            writeString(operationType)
            writeString(orderSn)
            writeString(driverName)
            writeString(content)
        }
    }
}
