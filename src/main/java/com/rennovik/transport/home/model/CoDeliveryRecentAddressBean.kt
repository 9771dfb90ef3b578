/*
 * Holds two optional lists of past addresses, end addresses and owner (start) addresses, and
 * copies them through an Android Parcel by hand. The secondary constructor reads exactly what
 * writeToParcel writes, in the same order: endList first, then ownerList, each as a flag, a count
 * and the items. Any change to one side must be mirrored on the other.
 */
package com.rennovik.transport.home.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CoDeliveryRecentAddressBean(
    var endList: List<CoDeliveryHistoryEndAddressBean>? = null,
    var ownerList: List<CoDeliveryHistoryStartAddressBean>? = null
) :Parcelable {
    // Each list is stored as a presence flag, then its size, then its items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { CoDeliveryHistoryEndAddressBean.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { parcelableCreator<CoDeliveryHistoryStartAddressBean>().createFromParcel(parcel) }
    ) {
    }

    /**
     * A null list writes only 0, while an empty list writes 1 then 0 with no items. The two
     * therefore come back as distinct values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local because the property is a var and cannot be smart-cast to non-null.
        val endList = endList
        if (endList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(endList.size)
            for (item in endList) {
                item.writeToParcel(parcel, flags)
            }
        }
        val ownerList = ownerList
        if (ownerList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ownerList.size)
            for (item in ownerList) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoDeliveryRecentAddressBean> {
        override fun createFromParcel(parcel: Parcel): CoDeliveryRecentAddressBean {
            return CoDeliveryRecentAddressBean(parcel)
        }

        override fun newArray(size: Int): Array<CoDeliveryRecentAddressBean?> {
            return arrayOfNulls(size)
        }
    }
}
