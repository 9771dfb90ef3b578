/*
 * Carries one business segment with its car types as a Parcelable. The list is parcelled with
 * writeTypedList and rebuilt with createTypedArrayList, using CarTypeBean.CREATOR. Each car type
 * is therefore written and read through CarTypeBean's own Parcelable code.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * One business segment (module) of the shipper's organisation, with the car types it offers.
 */
@Keep
data class SegmentBean(
    var segmentCode: String? = null,
    var segmentName: String? = null,
    var carTypes: List<CarTypeBean>? = null
) : Parcelable {
    /**
     * createTypedArrayList returns null when a null list was written, so carTypes keeps its null
     * state across the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(CarTypeBean.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(segmentCode)
        parcel.writeString(segmentName)
        parcel.writeTypedList(carTypes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SegmentBean> {
        override fun createFromParcel(parcel: Parcel): SegmentBean {
            return SegmentBean(parcel)
        }

        override fun newArray(size: Int): Array<SegmentBean?> {
            return arrayOfNulls(size)
        }
    }
}
