/*
 * Carries one order's list-screen data and makes it Parcelable so it can be passed between Android
 * components. writeToParcel writes the fields in a fixed sequence, and CREATOR.createFromParcel
 * reads them back in that same sequence into the constructor. Strings go straight through Parcel,
 * while nullable Int, Double and the DestBean list go through private helpers that put a presence
 * flag first. The writer helpers are instance members and the matching readers live in the
 * companion, so each pair must stay in step on layout.
 */
package com.rennovik.transport.order.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members; every property
 * defaults to null, so the class can be built with no arguments.
 */
@Keep
data class OrderListBean(
    val actualReceivePrice: Double? = null,
    val areaName: String? = null,
    val roadName: String? = null,
    val plusPrice: String? = null,
    val carTypeLabel: String? = null,
    val orderStatusLabel: String? = null,

    /**
     * 是否需要支付
     * 0 不需要
     * 1 需要
     */
    val needPayFlag: String? = null,

    /**
     * 退款状态
     * 0：无退款
     * 1：已申请退款
     * 2：拒绝退款
     * 3：同意退款
     * 4.退款成功
     * 5.退款失败
     */
    val refundStatus: String? = null,
    val refundStatusName: String? = null,
    val orderStatus: Int? = null,
    val payType: Int? = null,
    val payStatus: Int? = null,
    val payStatusName: String? = null,
    val orderSn: String? = null,
    val totalPrice: String? = null,
    val orderTotalPrice: String? = null,
    val startAddressDetail: String? = null,
    val createTime: String? = null,
    val useCarTime: String? = null,
    //整车，普货，散货
    val orderType: Int? = null,
    val orderStartTime: String? = null,
    val orderEndTime: String? = null,
    /**
     * 订单来源
     */
    val originService: Int? = null,
    val startCityName: String? = null,
    val endCityName: String? = null,
    val deliveryTime: String? = null,
    /**
     * 配送时间段
     */
    val deliveryTimeSlot: String? = null,
    /**
     * 普货订单：1-单卸，2-多卸
     * 散货订单：1-单卸，2-单卸多车，3-多卸
     */
    val acceptance: Int? = null,
    val destList: List<DestBean>? = null,

    /**
     * 订单多卸点是否变更
     * 0:未变更
     * 1:已变更
     */
    val destUpdateFlag: Int? = null,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must change at the same position in
     * createFromParcel, or every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeDouble(parcel, actualReceivePrice)
        parcel.writeString(areaName)
        parcel.writeString(roadName)
        parcel.writeString(plusPrice)
        parcel.writeString(carTypeLabel)
        parcel.writeString(orderStatusLabel)
        parcel.writeString(needPayFlag)
        parcel.writeString(refundStatus)
        parcel.writeString(refundStatusName)
        writeInteger(parcel, orderStatus)
        writeInteger(parcel, payType)
        writeInteger(parcel, payStatus)
        parcel.writeString(payStatusName)
        parcel.writeString(orderSn)
        parcel.writeString(totalPrice)
        parcel.writeString(orderTotalPrice)
        parcel.writeString(startAddressDetail)
        parcel.writeString(createTime)
        parcel.writeString(useCarTime)
        writeInteger(parcel, orderType)
        parcel.writeString(orderStartTime)
        parcel.writeString(orderEndTime)
        writeInteger(parcel, originService)
        parcel.writeString(startCityName)
        parcel.writeString(endCityName)
        parcel.writeString(deliveryTime)
        parcel.writeString(deliveryTimeSlot)
        writeInteger(parcel, acceptance)
        // Each DestBean is written with its own writeToParcel and no class name, so the reader
        // relies on DestBean.CREATOR consuming exactly those bytes.
        writeParcelableList(parcel, destList, flags)
        writeInteger(parcel, destUpdateFlag)
    }

    // Nullable values are written as a presence flag (0/1) followed by the value
    private fun writeDouble(parcel: Parcel, value: Double?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }

    /**
     * For example, null writes a single 0, while 42 writes 1 and then 42.
     */
    private fun writeInteger(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    /**
     * Layout is flag, size, then items; an empty list writes 1 then 0 and reads back as an empty
     * list, not null.
     */
    private fun writeParcelableList(parcel: Parcel, list: List<DestBean>?, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderListBean> = object : Parcelable.Creator<OrderListBean> {
            override fun createFromParcel(source: Parcel): OrderListBean {
                return OrderListBean(
                    actualReceivePrice = readDouble(source),
                    areaName = source.readString(),
                    roadName = source.readString(),
                    plusPrice = source.readString(),
                    carTypeLabel = source.readString(),
                    orderStatusLabel = source.readString(),
                    needPayFlag = source.readString(),
                    refundStatus = source.readString(),
                    refundStatusName = source.readString(),
                    orderStatus = readInteger(source),
                    payType = readInteger(source),
                    payStatus = readInteger(source),
                    payStatusName = source.readString(),
                    orderSn = source.readString(),
                    totalPrice = source.readString(),
                    orderTotalPrice = source.readString(),
                    startAddressDetail = source.readString(),
                    createTime = source.readString(),
                    useCarTime = source.readString(),
                    orderType = readInteger(source),
                    orderStartTime = source.readString(),
                    orderEndTime = source.readString(),
                    originService = readInteger(source),
                    startCityName = source.readString(),
                    endCityName = source.readString(),
                    deliveryTime = source.readString(),
                    deliveryTimeSlot = source.readString(),
                    acceptance = readInteger(source),
                    destList = readParcelableList(source, DestBean.CREATOR),
                    destUpdateFlag = readInteger(source),
                )
            }

            // Returns an array of nulls of the requested size, used when the platform unpacks
            // arrays of this type.
            override fun newArray(size: Int): Array<OrderListBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A 0 flag returns null without reading a double, matching writeDouble, which wrote
         * nothing after the flag.
         */
        private fun readDouble(source: Parcel): Double? {
            return if (source.readInt() == 0) null else source.readDouble()
        }

        /**
         * Same flag check as readDouble, so a written null Int comes back as null rather than 0.
         */
        private fun readInteger(source: Parcel): Int? {
            return if (source.readInt() == 0) null else source.readInt()
        }

        /**
         * The stored size sets both the initial capacity and the loop count; a stream of 1, 2 and
         * two DestBean records yields a two-item list.
         */
        private fun readParcelableList(source: Parcel, creator: Parcelable.Creator<DestBean>): List<DestBean>? {
            if (source.readInt() == 0) {
                return null
            }
            val size = source.readInt()
            val list = ArrayList<DestBean>(size)
            repeat(size) {
                list.add(creator.createFromParcel(source))
            }
            return list
        }
    }
}
