/*
 * Holds the fields of a joint order save request and flattens them into an Android Parcel and
 * back. writeToParcel writes each field in constructor order, and Creator.createFromParcel reads
 * them in that same order to build a new bean. The nested commodity and destination lists are
 * handed to their element types' own parcel code. The two sides share no state, so adding,
 * removing or reordering a field means changing both in the same way.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class JointOrderSaveRequestBean(
    var guidePrice: Double?,
    var cargoOwnerPrice: Double?,
    var taxPrice: Double?,
    var cityName: String?,
    var cityCode: String?,
    var commodity: List<OrderSaveRequestCommodityBean>?,
    var contact: String?,
    var contactPhone: String?,
    var roadName: String?,
    var startAddress: String?,
    var startAddressLat: String?,
    var startAddressLon: String?,
    var startAddressDetail: String?,
    var startAddressDetailTitle: String?,
    var destList: List<OrderSaveRequestAddressBean>?,
    var distance: Double?,
    var invoiceFlag: Int,
    var lableFlag: Int,
    var payType: Int,
    var transportType: Int,
    var fleetId: String?,
    var fleetName: String?,
    var orgId: String?,
    var remark: String?,
    var previewEndTime: String?,
    var previewStartTime: String?
) : Parcelable {

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable Doubles and Lists are each written with a leading Int flag (1 for present, 0 for
     * null), because Parcel has no nullable double or list write. writeString stores null itself,
     * and the non-null Ints need no flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, a guidePrice of 12.5 writes 1 and then 12.5, while a null guidePrice writes
        // only 0. The reader then skips readDouble, so the next value read stays aligned.
        guidePrice.let {
            if (it != null) {
                out.writeInt(1)
                out.writeDouble(it)
            } else {
                out.writeInt(0)
            }
        }
        cargoOwnerPrice.let {
            if (it != null) {
                out.writeInt(1)
                out.writeDouble(it)
            } else {
                out.writeInt(0)
            }
        }
        taxPrice.let {
            if (it != null) {
                out.writeInt(1)
                out.writeDouble(it)
            } else {
                out.writeInt(0)
            }
        }
        out.writeString(cityName)
        out.writeString(cityCode)
        // A list of two commodities writes 1, then 2, then each element's own payload in index
        // order. The reader uses the count to know how many elements to rebuild.
        commodity.let {
            if (it != null) {
                out.writeInt(1)
                val size = it.size
                out.writeInt(size)
                for (index in 0 until size) {
                    it[index].writeToParcel(out, flags)
                }
            } else {
                out.writeInt(0)
            }
        }
        out.writeString(contact)
        out.writeString(contactPhone)
        out.writeString(roadName)
        out.writeString(startAddress)
        out.writeString(startAddressLat)
        out.writeString(startAddressLon)
        out.writeString(startAddressDetail)
        out.writeString(startAddressDetailTitle)
        destList.let {
            if (it != null) {
                out.writeInt(1)
                val size = it.size
                out.writeInt(size)
                for (index in 0 until size) {
                    it[index].writeToParcel(out, flags)
                }
            } else {
                out.writeInt(0)
            }
        }
        distance.let {
            if (it != null) {
                out.writeInt(1)
                out.writeDouble(it)
            } else {
                out.writeInt(0)
            }
        }
        // The four Int fields sit between distance and fleetId on both sides. Moving them on only
        // one side would shift every later read.
        out.writeInt(invoiceFlag)
        out.writeInt(lableFlag)
        out.writeInt(payType)
        out.writeInt(transportType)
        out.writeString(fleetId)
        out.writeString(fleetName)
        out.writeString(orgId)
        out.writeString(remark)
        out.writeString(previewEndTime)
        out.writeString(previewStartTime)
    }

    /**
     * A Creator is needed for the Android framework to rebuild the bean from a Parcel.
     */
    class Creator : Parcelable.Creator<JointOrderSaveRequestBean> {
        /**
         * Each argument consumes exactly what the matching write produced, in the same sequence.
         * Kotlin evaluates arguments left to right, so this order is the read order.
         */
        override fun createFromParcel(parcel: Parcel): JointOrderSaveRequestBean {
            return JointOrderSaveRequestBean(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count read here is the size written earlier, and it also sets the
                    // ArrayList's starting capacity. The loop then reads exactly that many
                    // elements, so a count of 0 gives an empty list rather than null.
                    parcel.readInt().let { totalSize ->
                        ArrayList<OrderSaveRequestCommodityBean>(totalSize).apply {
                            var readSize = 0
                            while (readSize != totalSize) {
                                add(OrderSaveRequestCommodityBean.CREATOR.createFromParcel(parcel))
                                readSize++
                            }
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let { totalSize ->
                        ArrayList<OrderSaveRequestAddressBean>(totalSize).apply {
                            var readSize = 0
                            while (readSize != totalSize) {
                                add(OrderSaveRequestAddressBean.CREATOR.createFromParcel(parcel))
                                readSize++
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size. The framework fills it in afterwards.
         */
        override fun newArray(size: Int): Array<JointOrderSaveRequestBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JointOrderSaveRequestBean> = Creator()
    }
}
