/*
 * Receiver details plus address fields derived from them. Each derived property switches on the
 * receiverService subtype: HomeDelivery reads from its nested location, and SelfReceive reads from
 * its allocation point. A null link anywhere along the way yields null. The Parcel form is the
 * name, then the phone, then the service written as a Parcelable, and the reader reads them back
 * in that same order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CoDeliveryReceiverInfo(
    /** 收货人姓名 */
    val shipperName: String?,

    /** 联系人电话 */
    val contactPhone: String?,

    /** 收货服务 */
    val receiverService: ReceiverService
) : Parcelable {
    /**
     * The name is not required; only a non-empty phone and a service that reports itself complete
     * count.
     */
    val isCompleted: Boolean
        get() = !contactPhone.isNullOrEmpty() && receiverService.isCompleted

    /**
     * Blank parts are dropped, so name "A" with phone "B" gives "A  B" (two spaces), name "" with
     * phone "B" gives "B", and missing both gives "".
     */
    val nameAndPhone: String
        get() = listOfNotNull(shipperName?.takeIf { it.isNotEmpty() }, contactPhone?.takeIf { it.isNotEmpty() }).joinToString("  ")

    val addressName: String?
        get() = when (receiverService) {
            is ReceiverService.HomeDelivery -> receiverService.location?.location?.addressName
            is ReceiverService.SelfReceive -> receiverService.allocationPoint?.allocationPointAddress
        }

    val addressDetail: String?
        get() = when (receiverService) {
            is ReceiverService.HomeDelivery -> receiverService.location?.location?.addressDetail
            is ReceiverService.SelfReceive -> receiverService.allocationPoint?.allocationPointAddressDetail
        }

    /**
     * For home delivery the road name comes from the house number, not from a road field.
     */
    val roadName: String?
        get() = when (receiverService) {
            is ReceiverService.HomeDelivery -> receiverService.location?.houseNumber
            is ReceiverService.SelfReceive -> receiverService.allocationPoint?.roadName
        }

    val lat: Double?
        get() = when (receiverService) {
            is ReceiverService.HomeDelivery -> receiverService.location?.location?.lat
            is ReceiverService.SelfReceive -> receiverService.allocationPoint?.lat
        }

    val lon: Double?
        get() = when (receiverService) {
            is ReceiverService.HomeDelivery -> receiverService.location?.location?.lng
            is ReceiverService.SelfReceive -> receiverService.allocationPoint?.lon
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shipperName)
        dest.writeString(contactPhone)
        // writeParcelable also records the concrete class, which lets the reader restore the right
        // ReceiverService subtype through the class loader.
        dest.writeParcelable(receiverService, flags)
    }

    class Creator : Parcelable.Creator<CoDeliveryReceiverInfo> {
        override fun createFromParcel(source: Parcel): CoDeliveryReceiverInfo {
            return CoDeliveryReceiverInfo(
                shipperName = source.readString(),
                contactPhone = source.readString(),
                receiverService = source.readParcelable<ReceiverService>(CoDeliveryReceiverInfo::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<CoDeliveryReceiverInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoDeliveryReceiverInfo> = Creator()
    }
}
