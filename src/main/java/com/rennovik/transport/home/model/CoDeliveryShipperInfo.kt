/*
 * Bundles a sender, a receiver and an optional delivery time into one Parcelable value. Sender and
 * receiver are written by their own writeToParcel and read back by their creators in that order. A
 * 0/1 flag follows, with the time after it only when present. DEFAULT is the blank starting value.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CoDeliveryShipperInfo(
    val sender: CoDeliverySenderInfo,
    val receiver: CoDeliveryReceiverInfo,
    val deliverTime: CoDeliveryTimeModel?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        CoDeliverySenderInfo.CREATOR.createFromParcel(parcel),
        CoDeliveryReceiverInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CoDeliveryTimeModel.CREATOR.createFromParcel(parcel)
    )

    /**
     * Complete only when both parties are complete and a delivery time is set.
     */
    val isCompleted get() = sender.isCompleted && receiver.isCompleted && deliverTime != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sender.writeToParcel(parcel, flags)
        receiver.writeToParcel(parcel, flags)
        if (deliverTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliverTime.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoDeliveryShipperInfo> = object : Parcelable.Creator<CoDeliveryShipperInfo> {
            override fun createFromParcel(parcel: Parcel): CoDeliveryShipperInfo {
                return CoDeliveryShipperInfo(parcel)
            }

            override fun newArray(size: Int): Array<CoDeliveryShipperInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Blank value: its sender has no phone, so isCompleted is false.
         */
        val DEFAULT = CoDeliveryShipperInfo(
            sender = CoDeliverySenderInfo(
                shipperName = null,
                contactPhone = null,
                senderService = SenderService.HomePickup(null),
            ),
            receiver = CoDeliveryReceiverInfo(
                null,
                null,
                ReceiverService.HomeDelivery(null),
            ),
            deliverTime = null,
        )
    }
}
