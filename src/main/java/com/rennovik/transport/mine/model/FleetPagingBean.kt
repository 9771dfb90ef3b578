/*
 * Holds one page of the fleet list with its paging counters and moves it through a Parcel. The
 * list is written as a presence flag, then a count, then each FleetBean through its own
 * writeToParcel. The Parcel constructor reads that same sequence back with FleetBean.CREATOR, so
 * both sides must change together.
 */
package com.rennovik.transport.mine.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FleetPagingBean(
    var pageNum: Int = 0, var pages: Int = 0, var pageSize: Int = 0, var pageTotal: Int = 0,

    var fleetListNumVo: List<FleetBean>? = null,

    ) : Parcelable {
    /**
     * For example, pageNum 1 of 4 pages gives nextPageNum 2. Once pageNum reaches pages,
     * nextPageNum is null.
     */
    val hasMore: Boolean get() = pageNum < pages

    val nextPageNum: Int?
        get() =
            if (hasMore) pageNum + 1 else null

    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),

        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // element count, then each element without a null flag
                val size = parcel.readInt()
                // A count of 0 gives an empty list rather than null, so an empty list and an
                // absent list stay distinct across the Parcel.
                ArrayList<FleetBean>(size).apply {
                    repeat(size) { add(FleetBean.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        )

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(pageNum)
        writeInt(pages)
        writeInt(pageSize)
        writeInt(pageTotal)
        fleetListNumVo.let { value ->
            if (value == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(value.size)
                value.forEach { it.writeToParcel(out, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FleetPagingBean> {
            override fun createFromParcel(parcel: Parcel): FleetPagingBean {
                return FleetPagingBean(parcel)
            }

            override fun newArray(size: Int): Array<FleetPagingBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
