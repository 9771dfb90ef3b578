/*
 * Carries a driving route's distance, duration and list of paths through a Parcel. Nested objects
 * are handed to their own writeToParcel and CREATOR, so the nested layouts must stay in step with
 * Distance, Duration and Path.
 */
package com.rennovik.transport.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DirectionDrivingBean(
    val distance: Distance? = null,
    val duration: Duration? = null,
    val paths: List<Path?>? = null,
) : Parcelable {
    /**
     * Mirrors writeToParcel field by field. Any change to the write order must be made here too,
     * or later reads shift onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Distance.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Duration.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<Path?>().also { list ->
            val size = parcel.readInt()
            for (index in 0 until size) {
                // A null element is stored as null, so list positions survive the round trip.
                list.add(if (parcel.readInt() == 0) null else Path.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether each nullable value follows
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            distance.writeToParcel(parcel, flags)
        }
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            duration.writeToParcel(parcel, flags)
        }
        if (paths == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For paths = [p, null] the parcel gets 1, then 2, then 1 followed by p's fields, then
            // 0.
            parcel.writeInt(paths.size)
            for (path in paths) {
                if (path == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    path.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DirectionDrivingBean> {
        override fun createFromParcel(parcel: Parcel): DirectionDrivingBean {
            return DirectionDrivingBean(parcel)
        }

        override fun newArray(size: Int): Array<DirectionDrivingBean?> {
            return arrayOfNulls(size)
        }
    }
}
