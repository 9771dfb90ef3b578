/*
 * Holds one cancellation option (a code, a label and a mutable checked flag) and writes it to a
 * Parcel and reads it back.
 */
package com.rennovik.transport.order.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CancelBean(val code: String? = null, val label: String? = null, var checked: Boolean = false) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(code)
    out.writeString(label)
    // checked is written as 1 or 0, and reading turns any nonzero value back into true.
    out.writeInt(if (this.checked) 1 else 0)
  }

  class Creator : Parcelable.Creator<CancelBean> {
    override fun createFromParcel(parcel: Parcel): CancelBean {
      // Fields must be read in the order writeToParcel wrote them: code, label, checked.
      return CancelBean(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<CancelBean?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CancelBean> = Creator()
  }
}
