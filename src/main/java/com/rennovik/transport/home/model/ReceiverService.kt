/*
 * Models how a receiver takes delivery: either picking up at an allocation point or delivery to an
 * address, each a Parcelable subclass of this sealed class. isCompleted turns true only once the
 * chosen option's single field is set. Each subclass writes an int flag and then, when the field
 * is present, the nested model's own parcel data. Its Parcel constructor reads these back in the
 * same order through that model's CREATOR.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

sealed class ReceiverService : Parcelable {
    /**
     * Both subclasses define this as their one nullable field being non-null.
     */
    abstract val isCompleted: Boolean

    data class SelfReceive(
        val allocationPoint: CoDeliveryFleetAllocationPointDetailModel?,
    ) : ReceiverService() {
        override val isCompleted: Boolean
            get() = allocationPoint != null

        /**
         * A 0 flag means null and nothing more is read; otherwise the nested model reads its own
         * fields directly from this same parcel.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null
            else CoDeliveryFleetAllocationPointDetailModel.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Copying the property into a local val lets the smart cast to non-null hold inside
            // the else branch.
            val allocationPoint = allocationPoint
            if (allocationPoint == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                allocationPoint.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SelfReceive> {
            override fun createFromParcel(parcel: Parcel): SelfReceive {
                return SelfReceive(parcel)
            }

            override fun newArray(size: Int): Array<SelfReceive?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class HomeDelivery(
        val location: AddressDetailModel?,
    ) : ReceiverService() {
        override val isCompleted: Boolean
            get() = location != null

        /**
         * Mirrors writeToParcel below, so the flag must be read before the address data.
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

        /**
         * Each subclass carries its own CREATOR because the sealed parent declares none.
         */
        companion object CREATOR : Parcelable.Creator<HomeDelivery> {
            override fun createFromParcel(parcel: Parcel): HomeDelivery {
                return HomeDelivery(parcel)
            }

            override fun newArray(size: Int): Array<HomeDelivery?> {
                return arrayOfNulls(size)
            }
        }
    }
}
