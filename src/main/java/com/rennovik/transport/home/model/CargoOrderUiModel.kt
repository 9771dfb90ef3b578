/*
 * Holds everything the order form has collected: vehicle, routes, cargo, transport type, carry and
 * extra services, remark, the user's offer and the guide price. It travels between screens as a
 * Parcelable through a hand-written write/read pair that must stay in step. Each nullable field is
 * written as an int flag (0 or 1), followed by the value only when the flag is 1. The nested
 * models are written with their own writeToParcel, and read back with their creators in the same
 * order.
 */
package com.rennovik.transport.home.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class CargoOrderUiModel(
    // 车辆类型（车类型和车分类）
    val currentCarType: CarTypeUiModel?,
    val currentCarSubType: CarSubTypeUiModel?,
    // 路线信息
    val routesInfo: RoutesInfoUiModel,
    // 货物信息
    val cargoInfo: CargoInfoUiModel,

    val transportType: TransportType,

    // 搬运服务费
    val carryService: ExtraCarryService?,
    // 增值服务
    val additionalServices: List<ExtraAdditionalService>,
    // 订单备注
    val remark: OrderRemark,

    val myOfferAmount: Double?,

    val guidePrice: CargoOrderGuidePriceUiModel?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here is the wire format. Creator.createFromParcel reads in exactly this order,
     * so adding, removing or reordering a field must be mirrored there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // A 0 flag means null and nothing follows; a 1 flag means the value's own parcel data
            // follows.
            if (currentCarType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                currentCarType.writeToParcel(out, flags)
            }
            if (currentCarSubType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                currentCarSubType.writeToParcel(out, flags)
            }
            routesInfo.writeToParcel(out, flags)
            cargoInfo.writeToParcel(out, flags)
            // writeParcelable also records the class, so the reader needs a class loader;
            // carryService may be null here without a separate flag.
            writeParcelable(transportType, flags)
            writeParcelable(carryService, flags)
            // The list is prefixed by its size. For two services this writes 2, then each
            // service's data, and the reader loops twice.
            writeInt(additionalServices.size)
            for (service in additionalServices) {
                service.writeToParcel(out, flags)
            }
            remark.writeToParcel(out, flags)
            if (myOfferAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(myOfferAmount)
            }
            if (guidePrice != null) {
                writeInt(1)
                guidePrice.writeToParcel(out, flags)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CargoOrderUiModel> = Creator()

        /**
         * Starting state for a new order: no vehicle chosen, default routes, cargo and remark,
         * GrabCenter transport, no services, offer or guide price.
         */
        val DEFAULT = CargoOrderUiModel(
            null,
            null,
            RoutesInfoUiModel.DEFAULT,
            CargoInfoUiModel.DEFAULT,
            TransportType.GrabCenter,
            null,
            emptyList(),
            OrderRemark.DEFAULT,
            null,
            null)
    }

    /**
     * Reads values back in the same order writeToParcel wrote them; any mismatch shifts every
     * later read.
     */
    class Creator : Parcelable.Creator<CargoOrderUiModel> {
        override fun createFromParcel(parcel: Parcel): CargoOrderUiModel {
            val currentCarType = if (parcel.readInt() == 0) {
                null
            } else {
                CarTypeUiModel.CREATOR.createFromParcel(parcel)
            }
            val currentCarSubType = if (parcel.readInt() == 0) {
                null
            } else {
                CarSubTypeUiModel.CREATOR.createFromParcel(parcel)
            }
            return CargoOrderUiModel(
                currentCarType = currentCarType,
                currentCarSubType = currentCarSubType,
                routesInfo = parcelableCreator<RoutesInfoUiModel>().createFromParcel(parcel),
                cargoInfo = CargoInfoUiModel.CREATOR.createFromParcel(parcel),
                transportType = parcel.readParcelable(CargoOrderUiModel::class.java.classLoader)!!,
                carryService = parcel.readParcelable(CargoOrderUiModel::class.java.classLoader),
                additionalServices = ArrayList<ExtraAdditionalService>().apply {
                    // The range is built once, so the count is read a single time before the loop
                    // reads that many services.
                    for (i in 0 until parcel.readInt()) {
                        add(ExtraAdditionalService.CREATOR.createFromParcel(parcel))
                    }
                },
                remark = parcelableCreator<OrderRemark>().createFromParcel(parcel),
                myOfferAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                guidePrice = if (parcel.readInt() == 0) null else CargoOrderGuidePriceUiModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CargoOrderUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
