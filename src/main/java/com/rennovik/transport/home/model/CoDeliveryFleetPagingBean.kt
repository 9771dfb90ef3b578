/*
 * Represents one page of fleet results with its paging counters, where hasMore and nextPageNum
 * tell callers whether another page exists and which number to request. In Parcel form it writes
 * four counters, then a presence flag, then an item count, then each item using
 * CoDeliveryFleetItemBean's own parcel code. createFromParcel reads these back in the same order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CoDeliveryFleetPagingBean(
    var pageNum: Int = 0,
    var pages: Int = 0,
    var pageSize: Int = 0,
    var pageTotal: Int = 0,
    var ownerChooseFleetListVo: List<CoDeliveryFleetItemBean>? = null
) : Parcelable {
    /**
     * True while the current page is below the page count: pageNum 2 with pages 5 gives true, and
     * 5 with 5 gives false.
     */
    val hasMore: Boolean
        get() = pageNum < pages

    /**
     * For pageNum 2 of 5 this gives 3, and it becomes null once the last page is reached.
     */
    val nextPageNum: Int?
        get() = if (hasMore) pageNum + 1 else null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(pageNum)
            writeInt(pages)
            writeInt(pageSize)
            writeInt(pageTotal)
            // A null list writes only 0, while a two-item list writes 1, then 2, then both items,
            // so null and empty lists stay distinct.
            ownerChooseFleetListVo?.let { list ->
                writeInt(1)
                writeInt(list.size)
                list.forEach { it.writeToParcel(this, flags) }
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CoDeliveryFleetPagingBean> {
        override fun createFromParcel(parcel: Parcel): CoDeliveryFleetPagingBean {
            with(parcel) {
                val pageNum = readInt()
                val pages = readInt()
                val pageSize = readInt()
                val pageTotal = readInt()
                // The count is read inside the range before any item is parsed, which matches the
                // write order, and each item is read directly from the same parcel.
                val list = if (readInt() != 0) mutableListOf<CoDeliveryFleetItemBean>().apply {
                    (0 until readInt()).forEach { _ -> add(CoDeliveryFleetItemBean.CREATOR.createFromParcel(parcel)) }
                } else null
                return CoDeliveryFleetPagingBean(pageNum, pages, pageSize, pageTotal, list)
            }
        }

        override fun newArray(size: Int): Array<CoDeliveryFleetPagingBean?> {
            return arrayOfNulls(size)
        }
    }
}
