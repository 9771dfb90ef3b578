/*
 * Carries a co-delivery order's payment data (route, cargo, fleet, shipper, extra services,
 * remark, offer, ticket flag, pay type and total) across Android Parcels. writeToParcel and the
 * Parcel constructor must handle the fields in the same order. The list and each nullable value
 * carry an int prefix before their data. CREATOR rebuilds instances through the constructor.
 */
package com.rennovik.transport.home.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CoDeliveryOrderPayUiModel(
    val cityInfo: CoDeliveryCityRoute,
    val cargoInfo: CargoInfoUiModel,
    val fleet: CoDeliveryFleet,
    val shipperInfo: CoDeliveryShipperInfo,
    val additionalServices: List<ExtraAdditionalService>,
    val remark: OrderRemark?,
    val myOfferAmount: Double?,
    val withTicket: Boolean,
    val payType: OrderPayType,
    val totalPrice: Double?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them, so changing the order on one
     * side misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        cityInfo = parcelableCreator<CoDeliveryCityRoute>().createFromParcel(parcel),
        cargoInfo = CargoInfoUiModel.CREATOR.createFromParcel(parcel),
        fleet = CoDeliveryFleet.CREATOR.createFromParcel(parcel),
        shipperInfo = CoDeliveryShipperInfo.CREATOR.createFromParcel(parcel),
        // size-prefixed list written by writeToParcel
        additionalServices = List(parcel.readInt()) { ExtraAdditionalService.CREATOR.createFromParcel(parcel) },
        remark = if (parcel.readInt() == 0) null else parcelableCreator<OrderRemark>().createFromParcel(parcel),
        myOfferAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
        withTicket = parcel.readInt() != 0,
        payType = parcel.readParcelable(CoDeliveryOrderPayUiModel::class.java.classLoader)!!,
        totalPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    /**
     * Returns 0, meaning the flattened content holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable value is preceded by 1 if present or 0 if null. For example, myOfferAmount
     * 120.0 writes int 1 and then double 120.0, while null writes only int 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        cityInfo.writeToParcel(out, flags)
        cargoInfo.writeToParcel(out, flags)
        fleet.writeToParcel(out, flags)
        shipperInfo.writeToParcel(out, flags)
        // The count comes first so the reader can build a list of that size; an empty list writes
        // just 0.
        out.writeInt(additionalServices.size)
        for (service in additionalServices) {
            service.writeToParcel(out, flags)
        }
        if (remark == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            remark.writeToParcel(out, flags)
        }
        if (myOfferAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(myOfferAmount)
        }
        // Stored as an int because the reader treats any non-zero value as true.
        out.writeInt(if (withTicket) 1 else 0)
        // writeParcelable also records the class name, which is why the reader uses readParcelable
        // with a class loader here instead of a CREATOR.
        out.writeParcelable(payType, flags)
        if (totalPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(totalPrice)
        }
    }

    /**
     * newArray returns all-null slots that the framework fills in.
     */
    companion object CREATOR : Parcelable.Creator<CoDeliveryOrderPayUiModel> {
        override fun createFromParcel(parcel: Parcel): CoDeliveryOrderPayUiModel {
            return CoDeliveryOrderPayUiModel(parcel)
        }

        override fun newArray(size: Int): Array<CoDeliveryOrderPayUiModel?> {
            return arrayOfNulls(size)
        }
    }


}
