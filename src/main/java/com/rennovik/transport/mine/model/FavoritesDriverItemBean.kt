/*
 * Flattens a favorite-driver record into a Parcel and rebuilds it, so it can pass between Android
 * components. writeToParcel and Creator.createFromParcel must use the same field order. Each
 * nullable number is preceded by an int marker, where 0 means null. The car image list carries a
 * marker, then a length, then its items.
 */
package com.rennovik.transport.mine.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.AppUtils
import unnamed.CommonUtils
import unnamed.ListStringFormatter
import unnamed.LogUtils2

@Keep
data class FavoritesDriverItemBean(

    val carNumber: String?,
    val driverId: Long?,
    val id: Long?,
    val driverName: String?,
    val score: Int = 5,
    val carHeight: String?,
    val carLength: String?,
    val carWidth: String?,
    val driverPhone: String?,
    val finishCount: Int?,
    val companyName: String?,
    val headUrl: String?,
    val carType: String?,
    val fleetNames: List<String?>?,
    val lable: List<String?>?,
    val carImg: List<CarImgInfo>?

) : Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which Android looks up by name when it
         * unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FavoritesDriverItemBean> = Creator()
    }

    class Creator : Parcelable.Creator<FavoritesDriverItemBean> {
        override fun createFromParcel(parcel: Parcel): FavoritesDriverItemBean {
            return FavoritesDriverItemBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The list is created with the written length as its capacity, and the loop
                    // below stops only when the index returned by readInto equals that length.
                    val length = parcel.readInt()
                    ArrayList<CarImgInfo>(length).also { list ->
                        var i = 0
                        while (i != length) {
                            i = LogUtils2.readInto(parcelableCreator<CarImgInfo>(), parcel, list, i, 1)
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FavoritesDriverItemBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carNumber)
        // A null driverId is written as the single marker 0, and the reader turns that back into
        // null without reading a long. Otherwise the helper is given marker 1 and the value.
        if (driverId == null) {
            parcel.writeInt(0)
        } else {
            CommonUtils.writeIntAndLong(parcel, 1, driverId)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            CommonUtils.writeIntAndLong(parcel, 1, id)
        }
        parcel.writeString(driverName)
        parcel.writeInt(score)
        parcel.writeString(carHeight)
        parcel.writeString(carLength)
        parcel.writeString(carWidth)
        parcel.writeString(driverPhone)
        if (finishCount == null) {
            parcel.writeInt(0)
        } else {
            AppUtils.writeIntegerPair(parcel, 1, finishCount)
        }
        parcel.writeString(companyName)
        parcel.writeString(headUrl)
        parcel.writeString(carType)
        // Both string lists go through writeStringList, and the reader pairs these writes with
        // createStringArrayList in the same order.
        parcel.writeStringList(fleetNames)
        parcel.writeStringList(lable)
        if (carImg == null) {
            parcel.writeInt(0)
        } else {
            // Each element returned by the prefix helper is written with CarImgInfo's own
            // writeToParcel, and the same flags are passed through.
            ListStringFormatter.writeListPrefix(parcel, 1, carImg).forEach { (it as CarImgInfo).writeToParcel(parcel, flags) }
        }
    }
}
