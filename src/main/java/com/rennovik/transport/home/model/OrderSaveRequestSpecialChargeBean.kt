/*
 * Holds two lists of OrderSaveRequestAddressSpecialChargeBean, an Int spec and a carryFee string,
 * and flattens them into a Parcel. writeToParcel and the Parcel constructor handle the four fields
 * in the same order: end list, spec, start list, fee. The companion helpers writeBeanList and
 * readBeanList carry the two lists. Each list element is passed to
 * OrderSaveRequestAddressSpecialChargeBean's own parcel code.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderSaveRequestSpecialChargeBean(
    var endFloorPriceList: List<OrderSaveRequestAddressSpecialChargeBean>?,
    var spec: Int,
    var startFloorPriceList: List<OrderSaveRequestAddressSpecialChargeBean>?,
    var carryFee: String?
) : Parcelable {
    /**
     * Kotlin evaluates constructor arguments left to right, so these reads follow the
     * writeToParcel order exactly.
     */
    constructor(parcel: Parcel) : this(
        readBeanList(parcel),
        parcel.readInt(),
        readBeanList(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeBeanList(parcel, endFloorPriceList, flags)
        parcel.writeInt(spec)
        writeBeanList(parcel, startFloorPriceList, flags)
        parcel.writeString(carryFee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderSaveRequestSpecialChargeBean> {
        override fun createFromParcel(parcel: Parcel): OrderSaveRequestSpecialChargeBean {
            return OrderSaveRequestSpecialChargeBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderSaveRequestSpecialChargeBean?> {
            return arrayOfNulls(size)
        }

        // A list is stored as a presence flag (0 for null), its size, then each element written in place
        private fun writeBeanList(
            parcel: Parcel,
            list: List<OrderSaveRequestAddressSpecialChargeBean>?,
            flags: Int
        ) {
            // A null list writes a single 0. readBeanList then returns null after reading one int,
            // so the next read lands on spec.
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A two-item list writes 1, then 2, then both elements. An empty list writes 1 and
                // 0 and reads back as an empty ArrayList rather than null.
                parcel.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * No marker separates the elements, so each element's createFromParcel must consume
         * exactly what its writeToParcel wrote, or every later field shifts.
         */
        private fun readBeanList(parcel: Parcel): ArrayList<OrderSaveRequestAddressSpecialChargeBean>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<OrderSaveRequestAddressSpecialChargeBean>(size)
            var index = 0
            while (index != size) {
                list.add(OrderSaveRequestAddressSpecialChargeBean.CREATOR.createFromParcel(parcel))
                index++
            }
            return list
        }
    }
}
