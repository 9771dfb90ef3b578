/*
 * Holds three optional money amounts and parcels each one as a presence marker followed by the
 * value, which the nested Creator reads back in the same order.
 */
package com.rennovik.transport.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderTaxBean(
    val amount: Double? = null,
    val taxAmount: Double? = null,
    val totalAmount: Double? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each value is preceded by a marker: 0 for null, 1 for present
        amount?.also { data ->
            parcel.writeInt(1)
            parcel.writeDouble(data)
        } ?: parcel.writeInt(0)
        taxAmount?.also { data ->
            parcel.writeInt(1)
            parcel.writeDouble(data)
        } ?: parcel.writeInt(0)
        totalAmount?.also { data ->
            parcel.writeInt(1)
            parcel.writeDouble(data)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderTaxBean> {
        override fun createFromParcel(parcel: Parcel): OrderTaxBean {
            // Each readInt returns a marker; a non-zero marker makes the next readDouble the
            // value, and a zero marker leaves the field null. For amount null, taxAmount 1.5 and
            // totalAmount 2.0, the parcel holds 0, 1, 1.5, 1, 2.0.
            return OrderTaxBean(
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() })
        }

        override fun newArray(size: Int): Array<OrderTaxBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTaxBean> = Creator()
    }
}
