/*
 * Holds the co-delivery order form and writes its own Parcel layout by hand. writeToParcel writes
 * cityInfo first. Each nullable field follows as an int flag (1 or 0) and, only when 1, the
 * field's own data. The service list is written as a count followed by its items.
 * Creator.createFromParcel reads the same fields in the same order, so any change to one side must
 * be mirrored in the other. DEFAULT is an empty form that carries only the default route.
 */
package com.rennovik.transport.home.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CoDeliveryOrderUiModel(
    /** 路由信息 */
    val cityInfo: CoDeliveryCityRoute,

    /** 货物信息 */
    val cargoInfo: CargoInfoUiModel?,

    /** 车队信息 */
    val fleet: CoDeliveryFleet?,

    /** 发货人信息 */
    val shipperInfo: CoDeliveryShipperInfo?,

    /** 其他附加服务 */
    val additionalServices: List<ExtraAdditionalService>,

    /** 备注 */
    val remark: OrderRemark?,

    /** 我的报价 */
    val myOfferAmount: Double?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format, and createFromParcel depends on it exactly;
     * reordering or skipping a flag shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        cityInfo.writeToParcel(dest, flags)

        if (cargoInfo != null) {
            dest.writeInt(1)
            cargoInfo.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (fleet != null) {
            dest.writeInt(1)
            fleet.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (shipperInfo != null) {
            dest.writeInt(1)
            shipperInfo.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        // An empty list writes only the count 0; the reader preallocates an ArrayList of that size
        // and reads that many items back.
        dest.writeInt(additionalServices.size)
        for (it in additionalServices) {
            it.writeToParcel(dest, flags)
        }

        if (remark != null) {
            dest.writeInt(1)
            remark.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        // For example, a null offer writes the single int 0, while 12.5 writes the int 1 followed
        // by the double 12.5.
        if (myOfferAmount != null) {
            dest.writeInt(1)
            dest.writeDouble(myOfferAmount)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<CoDeliveryOrderUiModel> {
        /**
         * A flag of 0 yields null, and any other value means a payload follows and is read with
         * the field type's creator.
         */
        override fun createFromParcel(source: Parcel): CoDeliveryOrderUiModel {
            return CoDeliveryOrderUiModel(
                cityInfo = parcelableCreator<CoDeliveryCityRoute>().createFromParcel(source),
                cargoInfo = if (source.readInt() == 0) null else {
                    CargoInfoUiModel.CREATOR.createFromParcel(source)
                },
                fleet = if (source.readInt() == 0) null else {
                    CoDeliveryFleet.CREATOR.createFromParcel(source)
                },
                shipperInfo = if (source.readInt() == 0) null else {
                    CoDeliveryShipperInfo.CREATOR.createFromParcel(source)
                },
                additionalServices = source.readInt().let { size ->
                    ArrayList<ExtraAdditionalService>(size).apply {
                        repeat(size) {
                            add(ExtraAdditionalService.CREATOR.createFromParcel(source))
                        }
                    }
                },
                remark = if (source.readInt() == 0) null else {
                    parcelableCreator<OrderRemark>().createFromParcel(source)
                },
                myOfferAmount = if (source.readInt() == 0) null else source.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CoDeliveryOrderUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field, because Android finds a Parcelable's creator through the
         * CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CoDeliveryOrderUiModel> = Creator()

        val DEFAULT = CoDeliveryOrderUiModel(
            cityInfo = CoDeliveryCityRoute.DEFAULT,
            cargoInfo = null,
            fleet = null,
            shipperInfo = null,
            additionalServices = emptyList(),
            remark = null,
            myOfferAmount = null
        )
    }
}
