/*
 * Carries the order type, status page and optional filter needed to open an order list page, and
 * rebuilds them from either a Parcel or a Bundle. writeToParcel and createFromParcel must agree on
 * field order: type name, status name, a 0/1 presence flag, then the filter ticket's own fields.
 */
package com.rennovik.transport.order.constant

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.rennovik.transport.order.model.OrderFilterTicket
import unnamed.OrderStatusDesc
import unnamed.OrderType

/**
 * 用于订单列表页跳转时的参数，
 * ⚠此类型不可混淆
 */
@Keep
data class OrderListPagerNavigateParam(val orderType: OrderType,
                                       val orderStatusDesc: OrderStatusDesc,
                                       val filterTicket: OrderFilterTicket?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Enums go in by name and come back through valueOf, which throws on an unknown name.
        out.writeString(orderType.name)
        out.writeString(orderStatusDesc.name)
        // The reader checks this flag to decide whether ticket fields follow; 0 restores a null
        // filter.
        if (filterTicket == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            filterTicket.writeToParcel(out, flags)
        }
    }

    companion object {
        /**
         * Reads the bundle that asks the orders tab for a page: "orderType" (0 send, 1 receive),
         * "orderStatus" (the status page) and an optional "filterCriteria" bundle ("payStatus").
         */
        fun buildFromBundle(bundle: Bundle): OrderListPagerNavigateParam {
            val criteria = bundle.getBundle("filterCriteria")
            // A missing key reads as 0, and out-of-range indexes are clamped rather than thrown.
            // For example, with three OrderType values, 7 picks index 2 and -1 picks 0. payStatus
            // stays null when the criteria bundle lacks it.
            return OrderListPagerNavigateParam(
                OrderType.values()[bundle.getInt("orderType").coerceIn(0, OrderType.values().size - 1)],
                OrderStatusDesc.values()[bundle.getInt("orderStatus").coerceIn(0, OrderStatusDesc.values().size - 1)],
                criteria?.let { OrderFilterTicket(payStatus = if (it.containsKey("payStatus")) it.getInt("payStatus") else null) }
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrderListPagerNavigateParam> = object : Parcelable.Creator<OrderListPagerNavigateParam> {
            override fun createFromParcel(`in`: Parcel): OrderListPagerNavigateParam {
                return OrderListPagerNavigateParam(
                        OrderType.valueOf(`in`.readString()!!),
                        OrderStatusDesc.valueOf(`in`.readString()!!),
                        if (`in`.readInt() == 0) null else OrderFilterTicket.CREATOR.createFromParcel(`in`)
                )
            }

            override fun newArray(size: Int): Array<OrderListPagerNavigateParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
