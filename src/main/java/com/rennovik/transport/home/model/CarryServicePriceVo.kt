/*
 * Holds five optional price amounts for a carry service and moves them across Android Parcels,
 * with @Keep stopping code shrinking from removing or renaming the class. writeToParcel and
 * CREATOR.createFromParcel must agree on one fixed order: basisPrice, floorPrice, largeCharge,
 * largeChargeEveryFloor, specialChargePrice. Each read consumes a flag and then reads a double
 * only when that flag is non-zero.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarryServicePriceVo(
    var basisPrice: Double? = null,
    var floorPrice: Double? = null,
    var largeCharge: Double? = null,
    var largeChargeEveryFloor: Double? = null,
    var specialChargePrice: Double? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // Each value is written as a presence flag (0 = null, 1 = present) followed by the double
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local because a mutable var cannot be smart-cast after the
        // null check, while a local val can.
        val basisPrice = this.basisPrice
        if (basisPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(basisPrice)
        }
        val floorPrice = this.floorPrice
        if (floorPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(floorPrice)
        }
        val largeCharge = this.largeCharge
        if (largeCharge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(largeCharge)
        }
        val largeChargeEveryFloor = this.largeChargeEveryFloor
        if (largeChargeEveryFloor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(largeChargeEveryFloor)
        }
        val specialChargePrice = this.specialChargePrice
        if (specialChargePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(specialChargePrice)
        }
    }

    /**
     * The companion is named CREATOR so the Parcelable machinery finds it. Reads follow the write
     * order positionally. For example, a null basisPrice writes only 0, so the reader sees 0,
     * skips the double, and the next int it reads is floorPrice's flag.
     */
    companion object CREATOR : Parcelable.Creator<CarryServicePriceVo> {
        override fun createFromParcel(parcel: Parcel?): CarryServicePriceVo {
            // A null parcel throws NullPointerException here, before anything is read.
            parcel!!
            return CarryServicePriceVo(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Returns an array of the requested length with every slot null, for the framework to fill
         * when reading Parcelable arrays.
         */
        override fun newArray(size: Int): Array<CarryServicePriceVo?> = arrayOfNulls(size)
    }
}
