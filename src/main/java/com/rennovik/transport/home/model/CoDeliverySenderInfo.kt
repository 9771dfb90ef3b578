/*
 * Describes the sending side of a delivery: an optional name and phone plus a SenderService that
 * is either a home pickup or a self-send to a collection point. The derived address, road, detail
 * and coordinate properties each read their field from whichever of those two cases senderService
 * is, and throw AppRuntimeException for any other subtype. It is parceled as name, phone, then the
 * service.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.AppRuntimeException

@Keep
data class CoDeliverySenderInfo(
    val shipperName: String?,
    val contactPhone: String?,
    val senderService: SenderService,
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. The !! means a parcel holding a null service
     * fails here with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<SenderService>(CoDeliverySenderInfo::class.java.classLoader)!!
    )

    /**
     * Completion needs a non-empty phone and a complete service; the shipper name is not required.
     */
    val isCompleted get() = !contactPhone.isNullOrEmpty() && senderService.isCompleted

    val addressName get() = when(senderService) {
        is SenderService.HomePickup -> senderService.location?.location?.addressName
        is SenderService.SelfSend -> senderService.collectionPoint?.collectionPointAddress
        else -> throw AppRuntimeException()
    }

    /**
     * For a home pickup this yields the house number, not a road name.
     */
    val roadName get() = when(senderService) {
        is SenderService.HomePickup -> senderService.location?.houseNumber
        is SenderService.SelfSend -> senderService.collectionPoint?.roadName
        else -> throw AppRuntimeException()
    }

    val addressDetail get() = when(senderService) {
        is SenderService.HomePickup -> senderService.location?.location?.addressDetail
        is SenderService.SelfSend -> senderService.collectionPoint?.collectionPointAddressDetail
        else -> throw AppRuntimeException()
    }

    /**
     * Drops null or empty parts and joins the rest with two spaces. Name A and phone 1 give "A
     * 1", and a null name with phone 1 gives "1".
     */
    val nameAndPhone get() = arrayOf(shipperName.takeIf { s -> !s.isNullOrEmpty() },
        contactPhone.takeIf { p -> !p.isNullOrEmpty() }).filterNotNull().joinToString("  ")

    /**
     * Null when the pickup location or collection point is unset, so callers must handle a missing
     * coordinate; lon behaves the same way.
     */
    val lat get() = when(senderService) {
        is SenderService.HomePickup -> senderService.location?.location?.lat
        is SenderService.SelfSend -> senderService.collectionPoint?.lat
        else -> throw AppRuntimeException()
    }

    val lon get() = when(senderService) {
        is SenderService.HomePickup -> senderService.location?.location?.lng
        is SenderService.SelfSend -> senderService.collectionPoint?.lon
        else -> throw AppRuntimeException()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shipperName)
        parcel.writeString(contactPhone)
        parcel.writeParcelable(senderService, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoDeliverySenderInfo> {
        override fun createFromParcel(parcel: Parcel): CoDeliverySenderInfo {
            return CoDeliverySenderInfo(parcel)
        }

        override fun newArray(size: Int): Array<CoDeliverySenderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
