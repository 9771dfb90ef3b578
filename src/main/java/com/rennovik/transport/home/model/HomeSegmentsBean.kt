/*
 * Mutable Parcelable that pairs an organization name with an optional list of SegmentBean. The
 * list is written after a presence flag, so a null list and an empty list come back as different
 * values after a round trip.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HomeSegmentsBean(
    var orgName: String? = null,
    var ownerOrgSegmentVos: List<SegmentBean>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orgName)
        val tmp = ownerOrgSegmentVos
        // presence flag, then the size and the elements
        if (tmp == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(tmp.size)
            for (element in tmp) {
                element.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeSegmentsBean> = Creator()
    }

    class Creator : Parcelable.Creator<HomeSegmentsBean> {
        override fun createFromParcel(parcel: Parcel): HomeSegmentsBean {
            return HomeSegmentsBean(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt().let { size ->
                    ArrayList<SegmentBean>(size).apply {
                        repeat(size) {
                            add(SegmentBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<HomeSegmentsBean?> {
            return arrayOfNulls(size)
        }
    }
}
