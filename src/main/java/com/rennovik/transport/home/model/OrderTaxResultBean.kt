/*
 * Holds amount, taxAmount and totalAmount, each beside its matching Str field, as six nullable
 * strings that pass through a Parcel in declaration order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderTaxResultBean(
    var amount: String? = null,
    var amountStr: String? = null,
    var taxAmount: String? = null,
    var taxAmountStr: String? = null,
    var totalAmount: String? = null,
    var totalAmountStr: String? = null
) : Parcelable {
    /**
     * Every field is a String?, so the reader identifies them only by position. Swapping two
     * writes in writeToParcel would still compile and would silently swap those values after a
     * round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(amountStr)
        parcel.writeString(taxAmount)
        parcel.writeString(taxAmountStr)
        parcel.writeString(totalAmount)
        parcel.writeString(totalAmountStr)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderTaxResultBean> {
        override fun createFromParcel(parcel: Parcel): OrderTaxResultBean {
            return OrderTaxResultBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderTaxResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
