/*
 * Models the sender's service choice as a sealed Parcelable with two cases, self-send to a
 * collection point and home pickup at an address, each complete once its one nullable field is
 * set. Both cases use the same parcel layout: an int flag, 0 when the field is null and 1
 * otherwise, followed by the nested model's own parcel form only when present. Their Parcel
 * constructors read the flag first and call the nested CREATOR only for a non-zero flag, so
 * writing and reading must keep this order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 发货服务: 上门接货 (HomePickup) or 自送网点 (SelfSend). Like ReceiverService, each subclass has its
 * own CREATOR; CoDeliverySenderInfo writes it with writeParcelable, so the class name is stored.
 */
sealed class SenderService : Parcelable {
    /**
     * True once the chosen option has its address or collection point set.
     */
    abstract val isCompleted: Boolean

    data class SelfSend(
        val collectionPoint: CoDeliveryFleetCollectionPointDetailModel?,
    ) : SenderService() {
        override val isCompleted: Boolean
            get() = collectionPoint != null

        /**
         * Reads what writeToParcel wrote: the flag, then a collection point only when the flag is
         * not 0; a parcel holding just 0 yields SelfSend(null), whose isCompleted is false.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null
            else CoDeliveryFleetCollectionPointDetailModel.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A local copy lets the null check smart-cast the value used below.
            val collectionPoint = collectionPoint
            if (collectionPoint == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                collectionPoint.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SelfSend> {
            override fun createFromParcel(parcel: Parcel): SelfSend {
                return SelfSend(parcel)
            }

            override fun newArray(size: Int): Array<SelfSend?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class HomePickup(
        val location: AddressDetailModel?,
    ) : SenderService() {
        override val isCompleted: Boolean
            get() = location != null

        /**
         * Same flag-then-model layout as SelfSend, with AddressDetailModel as the nested type.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null
            else AddressDetailModel.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val location = location
            if (location == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                location.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HomePickup> {
            override fun createFromParcel(parcel: Parcel): HomePickup {
                return HomePickup(parcel)
            }

            override fun newArray(size: Int): Array<HomePickup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
