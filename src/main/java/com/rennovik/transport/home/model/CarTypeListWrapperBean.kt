/*
 * Wraps a list of CarTypeBean as one Parcelable: writeToParcel writes the size and then each bean,
 * and the Parcel constructor reads that count and rebuilds as many beans.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarTypeListWrapperBean(
    var list: List<CarTypeBean>,
): Parcelable {
    /**
     * No null marker precedes the count because list is non-null, and an empty list is written as
     * a lone 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { count ->
            ArrayList<CarTypeBean>(count).apply {
                repeat(count) { add(CarTypeBean.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarTypeListWrapperBean> {
        override fun createFromParcel(parcel: Parcel): CarTypeListWrapperBean {
            return CarTypeListWrapperBean(parcel)
        }

        override fun newArray(size: Int): Array<CarTypeListWrapperBean?> {
            return arrayOfNulls(size)
        }
    }

}
