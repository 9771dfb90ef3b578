/*
 * Moves thirteen invoice fields through an Android Parcel and back via the nested Creator
 * published as CREATOR. Fields go out in constructor order, strings via writeString and the two
 * required Ints raw. The reader depends on Kotlin's left-to-right argument evaluation to consume
 * them in that same order. Only the nullable drawStatus needs an extra marker.
 */
package com.rennovik.core.root.model

import android.os.Parcel
import android.os.Parcelable

data class InvoiceInfo(
    val address: String?,
    val bank: String?,
    val bankCode: String?,
    val code: String?,
    val email: String?,
    val invoiceType: Int,
    val registerAddress: String?,
    val registerPhone: String?,
    val contact: String?,
    val contactPhone: String?,
    val title: String?,
    val type: Int,
    val drawStatus: Int?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(bank)
        parcel.writeString(bankCode)
        parcel.writeString(code)
        parcel.writeString(email)
        parcel.writeInt(invoiceType)
        parcel.writeString(registerAddress)
        parcel.writeString(registerPhone)
        parcel.writeString(contact)
        parcel.writeString(contactPhone)
        parcel.writeString(title)
        parcel.writeInt(type)
        // A null Int cannot be written as such, so 0 stands for null and 1 precedes the value;
        // e.g. drawStatus 3 writes 1 then 3.
        if (drawStatus == null) {
            parcel.writeInt(0)
            // The early return skips nothing, since drawStatus is the last field written.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(drawStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InvoiceInfo> {
        override fun createFromParcel(parcel: Parcel): InvoiceInfo {
            // In the last argument the marker is read first, so a 0 yields null without consuming
            // another Int.
            return InvoiceInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InvoiceInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceInfo> = Creator()
    }
}
