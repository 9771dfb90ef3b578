/*
 * Carries a cargo owner's order-save request between Android components by flattening it into a
 * Parcel and rebuilding it. writeToParcel and Creator.createFromParcel form a matched pair: values
 * are written and read in the same fixed order with no field names, so the two sequences must
 * change together. Nullable numbers, lists and the nested charge object are each preceded by an
 * int presence marker. Lists are written as a size followed by each element's own parcel data, and
 * read back through each element type's CREATOR.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 货主订单保存请求
 */
@Keep
data class CargoOrderSaveRequestBean(
    var carTypeCode: String?,
    var carSubTypeCode: String?,
    var guidePrice: Double?,
    var cargoOwnerPrice: Double?,
    var taxPrice: Double?,
    var cityName: String?,
    var cityCode: String?,
    var commodity: MutableList<OrderSaveRequestCommodityBean>?,
    var contact: String?,
    var contactPhone: String?,
    var roadName: String?,
    var startAddress: String?,
    var startAddressLat: String?,
    var startAddressLon: String?,
    var startAddressDetail: String?,
    var startAddressDetailTitle: String?,
    var destList: MutableList<OrderSaveRequestAddressBean>?,
    var distance: Double?,
    var invoiceFlag: Int, //需要发票
    var lableFlag: Int, //需要标签
    var payType: Int, //支付方式
    var previewFlag: Int, // 是否预约
    var previewTime: String?, //预约时间
    var previewTimeNext: String?,
    var transportType: Int, //运输方式
    var extraService: MutableList<OrderSaveRequestExtraServiceBean>?,
    var fleetId: String?, //车队ID
    var fleetName: String?, //车队名称
    var orgId: String?,
    var remark: String?,
    var transportCompanyId: String?,
    var transportDriverId: String?,
    var specialChargePriceReq: OrderSaveRequestSpecialChargeBean?
) : Parcelable {

    /**
     * Writes fields in constructor parameter order, which is also the order createFromParcel reads
     * them. Adding or moving a field on one side only would shift every later read onto the wrong
     * bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carTypeCode)
        parcel.writeString(carSubTypeCode)
        // A nullable Double becomes a 0/1 marker followed by the value only when present. For
        // example, null writes just 0, while 12.5 writes 1 and then 12.5.
        if (guidePrice == null) parcel.writeInt(0) else parcel.writeInt(1)
        guidePrice?.let { parcel.writeDouble(it) }
        if (cargoOwnerPrice == null) parcel.writeInt(0) else parcel.writeInt(1)
        cargoOwnerPrice?.let { parcel.writeDouble(it) }
        if (taxPrice == null) parcel.writeInt(0) else parcel.writeInt(1)
        taxPrice?.let { parcel.writeDouble(it) }
        parcel.writeString(cityName)
        parcel.writeString(cityCode)
        // Lists use a marker, then the size, then each element. Two commodities produce 1, 2,
        // item, item. An empty list writes 1, 0, so it reads back as an empty list rather than
        // null.
        if (commodity == null) parcel.writeInt(0) else parcel.writeInt(1)
        commodity?.let {
            parcel.writeInt(it.size)
            // Each element writes itself into the same parcel, so its layout must match what
            // OrderSaveRequestCommodityBean.CREATOR reads.
            for (item in it) item.writeToParcel(parcel, flags)
        }
        parcel.writeString(contact)
        parcel.writeString(contactPhone)
        parcel.writeString(roadName)
        parcel.writeString(startAddress)
        parcel.writeString(startAddressLat)
        parcel.writeString(startAddressLon)
        parcel.writeString(startAddressDetail)
        parcel.writeString(startAddressDetailTitle)
        if (destList == null) parcel.writeInt(0) else parcel.writeInt(1)
        destList?.let {
            parcel.writeInt(it.size)
            for (item in it) item.writeToParcel(parcel, flags)
        }
        if (distance == null) parcel.writeInt(0) else parcel.writeInt(1)
        distance?.let { parcel.writeDouble(it) }
        // Non-null Int flags are written directly with no presence marker.
        parcel.writeInt(invoiceFlag)
        parcel.writeInt(lableFlag)
        parcel.writeInt(payType)
        parcel.writeInt(previewFlag)
        parcel.writeString(previewTime)
        parcel.writeString(previewTimeNext)
        parcel.writeInt(transportType)
        if (extraService == null) parcel.writeInt(0) else parcel.writeInt(1)
        extraService?.let {
            parcel.writeInt(it.size)
            for (item in it) item.writeToParcel(parcel, flags)
        }
        parcel.writeString(fleetId)
        parcel.writeString(fleetName)
        parcel.writeString(orgId)
        parcel.writeString(remark)
        parcel.writeString(transportCompanyId)
        parcel.writeString(transportDriverId)
        // The nested charge object also gets a presence marker. When it is present, its own fields
        // follow inline in the parcel.
        if (specialChargePriceReq == null) parcel.writeInt(0) else parcel.writeInt(1)
        specialChargePriceReq?.writeToParcel(parcel, flags)
    }

    /**
     * Returns 0, so no special content flags are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CargoOrderSaveRequestBean> = Creator()
    }

    class Creator : Parcelable.Creator<CargoOrderSaveRequestBean> {
        /**
         * Kotlin evaluates the constructor arguments left to right, so each read consumes the next
         * value in writeToParcel's order. Each nullable value first reads its marker; a 0 yields
         * null without reading the value.
         */
        override fun createFromParcel(parcel: Parcel): CargoOrderSaveRequestBean {
            return CargoOrderSaveRequestBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<OrderSaveRequestCommodityBean>(size).apply {
                        // The size read just before this sets both the ArrayList capacity and how
                        // many elements are parsed. Each element is rebuilt by its CREATOR,
                        // consuming exactly what its writeToParcel wrote.
                        repeat(size) { add(OrderSaveRequestCommodityBean.CREATOR.createFromParcel(parcel)) }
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
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<OrderSaveRequestAddressBean>(size).apply {
                        // The destination list follows the same marker, size and elements layout
                        // as the commodity list.
                        repeat(size) { add(OrderSaveRequestAddressBean.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<OrderSaveRequestExtraServiceBean>(size).apply {
                        // The extra-service list is read the same way, after the transportType
                        // int.
                        repeat(size) { add(OrderSaveRequestExtraServiceBean.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OrderSaveRequestSpecialChargeBean.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<CargoOrderSaveRequestBean?> {
            return arrayOfNulls(size)
        }
    }

}
