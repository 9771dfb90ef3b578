/*
 * Carries the joint-order checkout page's inputs between Android components with hand-written
 * Parcel serialization. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always be changed
 * together. The two nullable fields are each preceded by an int presence flag.
 */
package com.rennovik.transport.home.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 拼单结算页面参数
 * [withTicket] 是否包含单据
 * [payType] 支付方式
 */
@Keep
data class JointOrderPayUiModel(
    val reserveTime: JointReserveTimeUiModel,
    val route: JointRouteUiModel,
    val cargoInfo: CargoInfoUiModel,
    val transportType: TransportType,
    val remark: OrderRemark?,
    val orderPriceDetail: OrderPriceDetailUiModel?,
    val myOfferAmount: Double,
    val withTicket: Boolean,
    val payType: OrderPayType,
): Parcelable {
    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        reserveTime.writeToParcel(out, flags)
        route.writeToParcel(out, flags)
        cargoInfo.writeToParcel(out, flags)
        out.writeParcelable(transportType, flags)
        // A 0 flag means null, and 1 means the object's data follows; the reader skips creation
        // when it reads 0.
        if (remark == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            remark.writeToParcel(out, flags)
        }
        if (orderPriceDetail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            orderPriceDetail.writeToParcel(out, flags)
        }
        out.writeDouble(myOfferAmount)
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        out.writeInt(if (withTicket) 1 else 0)
        out.writeParcelable(payType, flags)
    }

    class Creator : Parcelable.Creator<JointOrderPayUiModel> {
        override fun createFromParcel(parcel: Parcel): JointOrderPayUiModel {
            // Arguments are read positionally in the exact write sequence; writing payType before
            // myOfferAmount, for example, would make readDouble consume the wrong bytes.
            return JointOrderPayUiModel(
                parcelableCreator<JointReserveTimeUiModel>().createFromParcel(parcel),
                parcelableCreator<JointRouteUiModel>().createFromParcel(parcel),
                CargoInfoUiModel.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(JointOrderPayUiModel::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcelableCreator<OrderRemark>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<OrderPriceDetailUiModel>().createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readParcelable(JointOrderPayUiModel::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<JointOrderPayUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JointOrderPayUiModel> = Creator()
    }
}
