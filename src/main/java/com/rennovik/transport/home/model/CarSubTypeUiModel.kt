/*
 * Carries a sub-type id and name across Android components as a Parcelable, so writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CarSubTypeUiModel(
    val id: String,
    val name: String
): Parcelable {
    /**
     * Both reads use !!, so a null string in the parcel throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarSubTypeUiModel> {
        override fun createFromParcel(parcel: Parcel): CarSubTypeUiModel {
            return CarSubTypeUiModel(parcel)
        }

        override fun newArray(size: Int): Array<CarSubTypeUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
