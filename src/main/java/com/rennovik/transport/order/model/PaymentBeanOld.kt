/*
 * Holds six optional price strings for a payment and moves them through a Parcel. writeToParcel
 * writes them in declared order, and createFromParcel reads them back in that same order.
 */
package com.rennovik.transport.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PaymentBeanOld(
    val totalPrice: String?,  // 总计
    val basicsPrice: String?,  // 基本运费
    val carryPrice: String?,  // 搬运费
    val markUpPrice: String?,  // 附加费
    val extraPrice: String?,  // 其他费用
    val taxPrice: String?  // 税费
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString records null values itself, so no presence markers are needed. Any added
        // field must take the same slot here and in createFromParcel.
        with(dest){
            writeString(totalPrice)
            writeString(basicsPrice)
            writeString(carryPrice)
            writeString(markUpPrice)
            writeString(extraPrice)
            writeString(taxPrice)
        }
    }


    companion object CREATOR : Parcelable.Creator<PaymentBeanOld> {
        override fun createFromParcel(parcel: Parcel): PaymentBeanOld {
            return PaymentBeanOld(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentBeanOld?> {
            return arrayOfNulls(size)
        }
    }


}
