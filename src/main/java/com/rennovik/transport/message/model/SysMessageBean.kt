/*
 * Carries a system notification as a Parcelable with four non-null fields. writeToParcel writes
 * them and CREATOR reads them back in the same order.
 */
package com.rennovik.transport.message.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SysMessageBean(
    val pushTime: String,
    val message: String,
    val readFlag: Int,
    val title: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(pushTime)
            writeString(message)
            writeInt(readFlag)
            writeString(title)
        }
    }

    companion object CREATOR : Parcelable.Creator<SysMessageBean> {
        override fun createFromParcel(parcel: Parcel): SysMessageBean {
            return with(parcel) {
                SysMessageBean(
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<SysMessageBean?> = arrayOfNulls(size)
    }

}
