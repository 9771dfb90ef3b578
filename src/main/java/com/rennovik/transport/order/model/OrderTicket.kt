/*
 * Carries one transport order's display and payment fields as a Parcelable so it can be passed
 * between Android components in a Parcel. Parceling is delegated to extension functions:
 * writeBySelf writes every property in declaration order, and readBySelf reads them back in that
 * same order to rebuild the object through the primary constructor. Strings rely on the Parcel's
 * own null handling, while nullable Ints, the payment method and the route list carry a leading
 * presence flag. Since the stream holds no field names, any added, removed or reordered property
 * must change both functions the same way.
 */
package com.rennovik.transport.order.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.PayMethod

@Keep
data class OrderTicket(
    val orderSn: String?,
    val plusPrice: String?,
    val areaName: String?,
    val needPayFlag: String?,
    val refundStatus: String?,
    val refundStatusName: String?,
    val roadName: String?,
    val orderType: Int?,
    val carTypeLabel: String?,
    val startAddressDetail: String?,
    val orderStatus: Int?,
    //支付方式
    val payType: PayMethod?,
    val payStatus: Int?=null,
    val payStatusName: String?=null,
    val createTime: String?,
    val useCarTime: String?,
    val totalPrice: String?,
    val orderTotalPrice: String?,
    val orderStatusLabel: String?,
    val orderStartTime: String?,
    val orderEndTime: String?,
    val originService: Int?,
    val orderOperateType: Int?=null,
    val startCityName:String?=null,
    val endCityName:String?=null,
    val deliveryTime:String?=null,
    val deliveryTimeSlot:String?=null,
    val acceptance:Int?=null,
    val destList:List<DestBean>? , //工单沿途点
    val destUpdateFlag:Int?=null,
):Parcelable {

    /**
     * Delegates to writeBySelf and passes flags on, so nested DestBean entries receive the same
     * value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = writeBySelf(dest, flags)

    override fun describeContents() = describeContentsBySelf()

    /**
     * createFromParcel must consume exactly what writeToParcel produced, or every later read from
     * the same Parcel is shifted.
     */
    class Creator : Parcelable.Creator<OrderTicket> {
        override fun createFromParcel(parcel: Parcel): OrderTicket = OrderTicket.readBySelf(parcel)

        // Returns an all-null array of the requested length for the framework to fill.
        override fun newArray(size: Int): Array<OrderTicket?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTicket> = Creator()
    }
}

// Nullable values are preceded by a presence flag (0 = null, 1 = present)
@SuppressLint("ParcelClassLoader")
fun OrderTicket.Companion.readBySelf(source: Parcel) = OrderTicket(
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readInt().let { if(it != 0) source.readInt() else null },
    source.readString(),
    source.readString(),
    source.readInt().let { if(it != 0) source.readInt() else null },
    source.readInt().let { if(it != 0) source.readString().let { s -> PayMethod.valueOf(s!!) } else null },
    source.readInt().let { if(it != 0) source.readInt() else null },
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readInt().let { if(it != 0) source.readInt() else null },
    source.readInt().let { if(it != 0) source.readInt() else null },
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readInt().let { if(it != 0) source.readInt() else null },
    source.readInt().let { if(it != 0) source.readInt().let { size -> ArrayList<DestBean>(size).also { list -> repeat(size) { list.add(DestBean.CREATOR.createFromParcel(source)) } } } else null },
    source.readInt().let { if(it != 0) source.readInt() else null },
)

/**
 * The order of writes is the wire format. For example, a null orderType writes a single 0, while a
 * value of 3 writes 1 and then 3; readBySelf reads the flag and reads the value only when the flag
 * is non-zero.
 */
@SuppressLint("ParcelClassLoader")
fun OrderTicket.writeBySelf(dest: Parcel, flags:Int) {
    dest.writeString(orderSn)
    dest.writeString(plusPrice)
    dest.writeString(areaName)
    dest.writeString(needPayFlag)
    dest.writeString(refundStatus)
    dest.writeString(refundStatusName)
    dest.writeString(roadName)
    if(orderType != null) { dest.writeInt(1); dest.writeInt(orderType) }
    else dest.writeInt(0)
    dest.writeString(carTypeLabel)
    dest.writeString(startAddressDetail)
    if(orderStatus != null) { dest.writeInt(1); dest.writeInt(orderStatus) }
    else dest.writeInt(0)
    if (payType != null) {
        dest.writeInt(1)
        // The payment method is written as its name and rebuilt with PayMethod.valueOf, so the
        // reading side must recognise the same name.
        dest.writeString(payType.name)
    }
    else dest.writeInt(0)
    if(payStatus != null) { dest.writeInt(1); dest.writeInt(payStatus) }
    else dest.writeInt(0)
    dest.writeString(payStatusName)
    dest.writeString(createTime)
    dest.writeString(useCarTime)
    dest.writeString(totalPrice)
    dest.writeString(orderTotalPrice)
    dest.writeString(orderStatusLabel)
    dest.writeString(orderStartTime)
    dest.writeString(orderEndTime)
    if(originService != null) { dest.writeInt(1); dest.writeInt(originService) }
    else dest.writeInt(0)
    if(orderOperateType != null) { dest.writeInt(1); dest.writeInt(orderOperateType) }
    else dest.writeInt(0)
    dest.writeString(startCityName)
    dest.writeString(endCityName)
    dest.writeString(deliveryTime)
    dest.writeString(deliveryTimeSlot)
    if(acceptance != null) { dest.writeInt(1); dest.writeInt(acceptance) }
    else dest.writeInt(0)
    // The list is written as a flag, then a count, then each DestBean in turn. An empty list
    // writes 1 and 0, which reads back as an empty list rather than null.
    if(destList != null) {
        dest.writeInt(1)
        dest.writeInt(destList.size)
        destList.forEach { it.writeToParcel(dest, flags) }
    }
    else dest.writeInt(0)
    if(destUpdateFlag != null) { dest.writeInt(1); dest.writeInt(destUpdateFlag) }
    else dest.writeInt(0)
}

/**
 * Always 0, meaning no entry carries a file descriptor.
 */
fun OrderTicket.describeContentsBySelf() = 0
