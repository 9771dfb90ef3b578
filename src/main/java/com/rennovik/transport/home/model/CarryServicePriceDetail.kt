/*
 * Holds five price amounts for a carry service and passes them through a Parcel as five doubles,
 * in the order they are declared. createFromParcel reads the doubles back by position, so its read
 * order and writeToParcel's write order must stay the same.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarryServicePriceDetail(
    val basicPrice : Double,//基础运费
    val floorPrice : Double,//楼层费
    val largeCargoPrice : Double,//大件费
    val largeCargoFloorPrice : Double,//大件楼层费
    val totalPrice : Double//总价
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CarryServicePriceDetail> {
        override fun createFromParcel(parcel: Parcel): CarryServicePriceDetail {
            // Arguments are positional, so the reads map in order to basic, floor, large cargo,
            // large cargo floor and total price.
            return CarryServicePriceDetail(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CarryServicePriceDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the values in declaration order. Reordering these lines without changing the
        // reads would mix up the amounts without any error.
        parcel.writeDouble(basicPrice)
        parcel.writeDouble(floorPrice)
        parcel.writeDouble(largeCargoPrice)
        parcel.writeDouble(largeCargoFloorPrice)
        parcel.writeDouble(totalPrice)
    }
}
