/*
 * Holds the contents of an order previewed before payment and writes them to and reads them from
 * an Android Parcel by hand. writeToParcel writes every field in a fixed order, and the private
 * Parcel constructor reads them back in exactly that order, so the two must always be changed
 * together. Nullable nested models and the offer amount are preceded by an int flag, 0 for absent
 * and 1 for present, and the list is preceded by its size. CREATOR exposes a Creator that rebuilds
 * instances through that constructor.
 */
package com.rennovik.transport.home.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 待支付界面预览注单内容的数据类
 */
@Keep
data class CargoOrderPayUiModel(
    val carType: CarTypeUiModel,
    val carSubType: CarSubTypeUiModel?,
    val transportType: TransportType,
    val reserveType: CarReserveType,
    val routesInfo: RoutesInfoUiModel,
    val cargoInfo: CargoInfoUiModel,
    val extraCarryService: ExtraCarryService?,
    val extraAdditionalServices: List<ExtraAdditionalService>,
    val orderRemark: OrderRemark?,
    val withTicket: Boolean,
    val payType: OrderPayType,
    val myOfferAmount: Double?,
    val orderPriceDetail: OrderPriceDetailUiModel?,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        carType.writeToParcel(parcel, flags)
        // The flag is written before the model so the reader can check for 0 and return null
        // without reading anything further.
        if (carSubType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            carSubType.writeToParcel(parcel, flags)
        }
        // These fields go through writeParcelable, which also records the class so readParcelable
        // can rebuild the right type; a null extraCarryService is written by that call without a
        // separate flag.
        parcel.writeParcelable(transportType, flags)
        parcel.writeParcelable(reserveType, flags)
        routesInfo.writeToParcel(parcel, flags)
        cargoInfo.writeToParcel(parcel, flags)
        parcel.writeParcelable(extraCarryService, flags)
        // The count comes first so the reader knows how many entries follow; for example, two
        // services write 2 and then two entries.
        parcel.writeInt(extraAdditionalServices.size)
        extraAdditionalServices.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (orderRemark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderRemark.writeToParcel(parcel, flags)
        }
        // Stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (withTicket) 1 else 0)
        parcel.writeParcelable(payType, flags)
        if (myOfferAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(myOfferAmount)
        }
        if (orderPriceDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderPriceDetail.writeToParcel(parcel, flags)
        }
    }

    /**
     * Each read here must match the type and position of the corresponding write above, or every
     * later field is read from the wrong offset.
     */
    private constructor(parcel: Parcel) : this(
        carType = CarTypeUiModel.CREATOR.createFromParcel(parcel),
        carSubType = if (parcel.readInt() == 0) null else CarSubTypeUiModel.CREATOR.createFromParcel(parcel),
        transportType = parcel.readParcelable(CargoOrderPayUiModel::class.java.classLoader)!!,
        reserveType = parcel.readParcelable(CargoOrderPayUiModel::class.java.classLoader)!!,
        routesInfo = parcelableCreator<RoutesInfoUiModel>().createFromParcel(parcel),
        cargoInfo = CargoInfoUiModel.CREATOR.createFromParcel(parcel),
        extraCarryService = parcel.readParcelable(CargoOrderPayUiModel::class.java.classLoader),
        extraAdditionalServices = parcel.readInt().let { size ->
            ArrayList<ExtraAdditionalService>(size).apply {
                // Reads exactly the number of entries given by the size written before the list.
                repeat(size) {
                    add(ExtraAdditionalService.CREATOR.createFromParcel(parcel))
                }
            }
        },
        orderRemark = if (parcel.readInt() == 0) null else parcelableCreator<OrderRemark>().createFromParcel(parcel),
        withTicket = parcel.readInt() != 0,
        payType = parcel.readParcelable(CargoOrderPayUiModel::class.java.classLoader)!!,
        myOfferAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
        orderPriceDetail = if (parcel.readInt() == 0) null else parcelableCreator<OrderPriceDetailUiModel>().createFromParcel(parcel)
    )

    class Creator : Parcelable.Creator<CargoOrderPayUiModel> {
        override fun createFromParcel(parcel: Parcel): CargoOrderPayUiModel =
            CargoOrderPayUiModel(parcel)

        override fun newArray(size: Int): Array<CargoOrderPayUiModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CargoOrderPayUiModel> = Creator()
    }
}
