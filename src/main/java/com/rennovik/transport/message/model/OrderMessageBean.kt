/*
 * Carries an order notification between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel writes the fields one by one, and CREATOR.createFromParcel reads
 * them back positionally into the constructor, so both sequences must keep the same order and
 * types. The two list fields go through a pair of private Parcel helpers that keep a null list
 * distinct from an empty one and hand each element to its own Parcelable code.
 */
package com.rennovik.transport.message.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.rennovik.core.root.model.ExtraService

@Keep
data class OrderMessageBean(
    val carName: String?,
    val contact: String?,
    val contactPhone: String?,
    val distance: String?,
    val endAddressList: List<MessageEndAddress>?,
    val extraService: List<ExtraService>?,
    val floorName: String?,
    val guidePrice: String?,
    val message: String?,
    val orderSn: String?,
    val orderType: String?,
    val orderTypeName: String?,
    val previewFlag: Int,
    val previewFlagLabel: String?,
    val previewTime: String?,
    val pushTime: String?,
    val readFlag: String?,
    val roadName: String?,
    val startAddress: String?,
    val startAddressDetail: String?,
    val startAddressLat: String?,
    val startAddressLon: String?,
    val title: String?,
    val transportCompanyId: String?,
    val transportCompanyName: String?,
    val transportSn: String?,
    val transportStatus: String?,
    val orderStatus: Int,
    val mapFlag: Int,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of writes here is the wire format. Adding, removing or reordering a field needs
     * the same change in createFromParcel, or every later value is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(carName)
            writeString(contact)
            writeString(contactPhone)
            writeString(distance)
            writeTypedListOrNull(endAddressList, flags)
            writeTypedListOrNull(extraService, flags)
            writeString(floorName)
            writeString(guidePrice)
            writeString(message)
            writeString(orderSn)
            writeString(orderType)
            writeString(orderTypeName)
            // previewFlag is a non-null Int, so it takes a writeInt slot here and needs a readInt
            // at the same position when reading.
            writeInt(previewFlag)
            writeString(previewFlagLabel)
            writeString(previewTime)
            writeString(pushTime)
            writeString(readFlag)
            writeString(roadName)
            writeString(startAddress)
            writeString(startAddressDetail)
            writeString(startAddressLat)
            writeString(startAddressLon)
            writeString(title)
            writeString(transportCompanyId)
            writeString(transportCompanyName)
            writeString(transportSn)
            writeString(transportStatus)
            writeInt(orderStatus)
            writeInt(mapFlag)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderMessageBean> {
        override fun createFromParcel(parcel: Parcel): OrderMessageBean {
            return with(parcel) {
                // Arguments are passed positionally, so each read call must line up with both the
                // constructor parameter and the write at the same index.
                OrderMessageBean(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readTypedListOrNull(MessageEndAddress.CREATOR),
                    readTypedListOrNull(ExtraService.CREATOR),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt(),
                    readInt(),
                )
            }
        }

        /**
         * Returns an array whose slots all start as null.
         */
        override fun newArray(size: Int): Array<OrderMessageBean?> = arrayOfNulls(size)
    }

}

// A list is written as a presence flag (0 = null, 1 = present), then its size, then each item.
private fun <T : Parcelable> Parcel.writeTypedListOrNull(list: List<T>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        // A two-item list writes 1, then 2, then the first item's fields followed by the second's.
        // An empty list writes 1, then 0, so it reads back as an empty list rather than null.
        writeInt(1)
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}

/**
 * Mirrors writeTypedListOrNull. A 0 flag yields null; otherwise it reads the size and calls
 * creator.createFromParcel that many times. This only works if each item's reader consumes exactly
 * what its writeToParcel wrote.
 */
private fun <T> Parcel.readTypedListOrNull(creator: Parcelable.Creator<T>): ArrayList<T>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    val list = ArrayList<T>(size)
    repeat(size) {
        list.add(creator.createFromParcel(this))
    }
    return list
}
