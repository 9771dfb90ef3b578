/*
 * Holds one page of a driver fleet query with its paging counters, and can travel in a Parcel.
 * hasMore and nextPageNum derive the next request from pageNum and pages. The Parcel constructor
 * reads the four counters and the optional nested object in the order writeToParcel emits them.
 */
package com.rennovik.transport.mine.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FleetDriverPagingBean(
    var pageNum: Int = 0, var pages: Int = 0, var pageSize: Int = 0, var pageTotal: Int = 0,

    var driverFleetListVo: DriverFleetListVo? = null,

    ): Parcelable {
    /**
     * With pageNum 2 and pages 3 there is more to load and nextPageNum is 3. At pageNum 3,
     * nextPageNum is null.
     */
    val hasMore: Boolean get() = pageNum < pages

    val nextPageNum: Int? get() =
        if (hasMore) pageNum + 1 else null

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let {
            // The nested object is read by its parcelize creator after the same 0 or 1 flag,
            // matching the value.writeToParcel call on the writing side.
            if (it == 0) null else parcelableCreator<DriverFleetListVo>().createFromParcel(parcel)
        },
    )

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(pageNum)
        writeInt(pages)
        writeInt(pageSize)
        writeInt(pageTotal)
        driverFleetListVo.let { value ->
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                value.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FleetDriverPagingBean> {
            override fun createFromParcel(parcel: Parcel): FleetDriverPagingBean {
                return FleetDriverPagingBean(parcel)
            }

            override fun newArray(size: Int): Array<FleetDriverPagingBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
