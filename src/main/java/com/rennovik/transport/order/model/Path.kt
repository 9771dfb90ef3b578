/*
 * Holds an optional latitude and longitude pair that can pass through an Android Parcel;
 * writeToParcel and CREATOR.createFromParcel are a matched pair that handle the fields in one
 * fixed order, lat then lng.
 */
package com.rennovik.transport.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Path(
    val lat: Double? = null,
    val lng: Double? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Double is preceded by a presence int, so lat=null, lng=2.5 writes 0, 1,
        // 2.5, with no value after the 0.
        if(lat == null) dest.writeInt(0) else {
            dest.writeInt(1);dest.writeDouble(lat)
        }
        if(lng == null) dest.writeInt(0) else {
            dest.writeInt(1);dest.writeDouble(lng)
        }
    }




    companion object CREATOR : Parcelable.Creator<Path> {
        override fun createFromParcel(parcel: Parcel): Path {
            return Path(
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Path?> {
            return arrayOfNulls(size)
        }
    }
}
