/*
 * Carries the same seven kinds of optional values as a Parcelable, with its own integer list
 * field. Writing and reading must follow one field order, since a Parcel holds no field names.
 * Each nullable number and the list is preceded by a 0/1 flag.
 */
package com.rennovik.transport.order.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeping the class protects the static CREATOR that Android looks up by name when unparcelling.
 */
@Keep
data class NotPidListBean(
    val fee: Double?,
    val notPidPirctureList: List<Int>?,
    val payType: Int?,
    val price: Double?,
    val remark: String?,
    val tax: Double?,
    val typeName: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Writes 0 for null, else 1 followed by the value; reading checks the same flag.
            if (fee == null) writeInt(0) else {
                writeInt(1)
                writeDouble(fee)
            }
            // Example: [5] is written as 1, 1, 5, and null as a lone 0.
            if (notPidPirctureList == null) writeInt(0) else {
                writeInt(1)
                // Size first, then each element, matching createFromParcel
                writeInt(notPidPirctureList.size)
                notPidPirctureList.forEach { writeInt(it) }
            }
            if (payType == null) writeInt(0) else {
                writeInt(1)
                writeInt(payType)
            }
            if (price == null) writeInt(0) else {
                writeInt(1)
                writeDouble(price)
            }
            // Nullable strings are written without a flag because writeString handles null
            // directly.
            writeString(remark)
            if (tax == null) writeInt(0) else {
                writeInt(1)
                writeDouble(tax)
            }
            writeString(typeName)
        }
    }

    companion object CREATOR : Parcelable.Creator<NotPidListBean> {
        override fun createFromParcel(parcel: Parcel): NotPidListBean {
            return parcel.run {
                // Argument order must match writeToParcel exactly, because a shifted read would
                // put flags and values into the wrong fields.
                NotPidListBean(
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else arrayListOf<Int>().also { it.addAll(List(readInt()) { readInt() }) },
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<NotPidListBean?> {
            return arrayOfNulls(size)
        }
    }
}
