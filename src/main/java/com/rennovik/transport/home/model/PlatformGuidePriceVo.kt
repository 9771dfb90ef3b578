/*
 * Holds a set of nullable price figures and two percentage strings, and lets them travel between
 * Android components as a Parcelable. writeToParcel writes each Double as a presence flag plus
 * value, then the two strings. The Parcel constructor, reached through CREATOR, reads them back in
 * exactly the same order, so the two lists must change together.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PlatformGuidePriceVo(

    var totalPrice: Double? = null,
    var guidePrice: Double? = null,
    var cargoOwnerPrice: Double? = null,
    var taxPrice: Double? = null,
    var nightPrice: Double? = null,
    var busyPrice: Double? = null,
    var suggestMaxPrice: Double? = null,
    var suggestMinPrice: Double? = null,
    var maxPercentage: String? = null,
    var mixPercentage: String? = null
):Parcelable{
    /**
     * Reads fields in declaration order, with each Double preceded by the int flag that
     * writeNullableDouble wrote. A 0 flag yields null without reading a double; flag 1 followed by
     * 12.5 yields 12.5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the Parcel constructor, because adding or reordering a field
     * on only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeNullableDouble(totalPrice)
        dest.writeNullableDouble(guidePrice)
        dest.writeNullableDouble(cargoOwnerPrice)
        dest.writeNullableDouble(taxPrice)
        dest.writeNullableDouble(nightPrice)
        dest.writeNullableDouble(busyPrice)
        dest.writeNullableDouble(suggestMaxPrice)
        dest.writeNullableDouble(suggestMinPrice)
        dest.writeString(maxPercentage)
        dest.writeString(mixPercentage)
    }

    // Writes a presence flag (0 or 1), followed by the value when present.
    private fun Parcel.writeNullableDouble(value: Double?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(value)
        }
    }

    /**
     * The framework looks up this object by the name CREATOR when unparcelling, and newArray
     * returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PlatformGuidePriceVo> {
        override fun createFromParcel(parcel: Parcel): PlatformGuidePriceVo {
            return PlatformGuidePriceVo(parcel)
        }

        override fun newArray(size: Int): Array<PlatformGuidePriceVo?> {
            return arrayOfNulls(size)
        }
    }

}
