/*
 * Carries an order status and a transport status as two non-null strings, written to and read from
 * a Parcel in that order.
 */
package com.rennovik.transport.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderStatusBean(
    val orderStatus: String,
    val transportStatus: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderStatus)
        parcel.writeString(transportStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderStatusBean> {
        override fun createFromParcel(parcel: Parcel): OrderStatusBean {
            // The !! calls throw if either string read back is null, since both constructor
            // parameters are non-nullable.
            return OrderStatusBean(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderStatusBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatusBean> = Creator()
    }
}
