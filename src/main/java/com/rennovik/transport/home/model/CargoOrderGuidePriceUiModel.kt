/*
 * Holds a cargo order's guide price, optional night, busy, maximum and minimum prices, and percent
 * labels, and checks offers against the price bounds. Parcelling writes each nullable double
 * behind an int presence flag, while the percent strings are written directly with writeString.
 * The Creator reads the fields back in the same declared order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CargoOrderGuidePriceUiModel(
    val guidePriceAmount: Double,
    val nightPrice: Double?,
    val busyPrice: Double?,
    val maxPrice: Double?,
    val maxPercent: String?,
    val minPrice: Double?,
    val minPercent: String?
) : Parcelable {

    /**
     * An offer is valid when it lies within minPrice and maxPrice, bounds included, and a null
     * bound sets no limit. For example, with min 80 and max 120, 120 passes while 120.5 and 79
     * fail; with both bounds null, any offer passes.
     */
    fun checkValidOffer(offer: Double): Boolean {
        return if (maxPrice != null && offer > maxPrice) {
            false
        } else !(minPrice != null && offer < minPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeDouble(guidePriceAmount)
            // Nullable doubles are preceded by a presence flag (0 = null, 1 = present)
            if (nightPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(nightPrice)
            }
            if (busyPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(busyPrice)
            }
            if (maxPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(maxPrice)
            }
            // writeString records null itself, so no presence flag precedes the string.
            writeString(maxPercent)
            if (minPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(minPrice)
            }
            writeString(minPercent)
        }
    }

    class Creator : Parcelable.Creator<CargoOrderGuidePriceUiModel> {
        override fun createFromParcel(`in`: Parcel): CargoOrderGuidePriceUiModel {
            with(`in`) {
                return CargoOrderGuidePriceUiModel(
                    readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<CargoOrderGuidePriceUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CargoOrderGuidePriceUiModel> = Creator()
    }
}
