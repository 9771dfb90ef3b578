/*
 * Carries one cargo line of an order save request as a Parcelable. Every field is nullable. The
 * six strings are parcelled with writeString and readString, and the photo id list with
 * writeStringList and createStringArrayList. Both sides use the same order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * One cargo line of an order save request: goods type, weight, volume, count, package and photo ids.
 */
@Keep
data class OrderSaveRequestCommodityBean(
    var goodsType: String?,
    var goodsTypeName: String?,
    var totalWeight: String?,
    var totalVolume: String?,
    var goodsCount: String?,
    var pack: String?,
    var photoList: List<String>?
) : Parcelable {
    /**
     * createStringArrayList returns null when a null list was written, so a missing photoList
     * comes back as null rather than an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsType)
        parcel.writeString(goodsTypeName)
        parcel.writeString(totalWeight)
        parcel.writeString(totalVolume)
        parcel.writeString(goodsCount)
        parcel.writeString(pack)
        // Must stay the last write, because the parcel constructor reads the list after the six
        // strings.
        parcel.writeStringList(photoList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderSaveRequestCommodityBean> {
        override fun createFromParcel(parcel: Parcel): OrderSaveRequestCommodityBean {
            return OrderSaveRequestCommodityBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderSaveRequestCommodityBean?> {
            return arrayOfNulls(size)
        }
    }
}
