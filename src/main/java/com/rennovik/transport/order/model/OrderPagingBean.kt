/*
 * Wraps one page of a paged order result together with its paging counters. It works out whether a
 * further page exists and what that page's number is. It moves through a Parcel with a nested
 * Creator that reads the fields back in the order writeToParcel wrote them.
 */
package com.rennovik.transport.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderPagingBean<T: Parcelable>(
    var pageNum: Int = 0,
    var pages: Int = 0,
    var pageSize: Int = 0,
    var pageTotal: Int = 0,
    var orderItemList: List<T>? = null
): Parcelable {

    /**
     * True while the current page is below the page count: page 2 of 5 gives true, while page 5 of
     * 5 or page 0 of 0 gives false.
     */
    val hasMore: Boolean
        get() {
            return pageNum < pages
        }

    /**
     * Yields 3 for page 2 of 5, and null once hasMore is false.
     */
    val nextPageNum: Int?
        get() {
            return if (hasMore) pageNum + 1 else null
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageNum)
        parcel.writeInt(pages)
        parcel.writeInt(pageSize)
        parcel.writeInt(pageTotal)
        // Marker 0 for a null list, otherwise 1 followed by the size and the items
        orderItemList?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                // writeParcelable records each item's class name, so the reader can rebuild items
                // of any Parcelable type.
                parcel.writeParcelable(it, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderPagingBean<*>> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OrderPagingBean<*> {
            return OrderPagingBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val result = ArrayList<Parcelable?>(size)
                    for (i in 0 until size) {
                        // Item classes are resolved with the class loader of OrderPagingBean,
                        // since the element type T is not known at read time.
                        result.add(parcel.readParcelable<Parcelable>(OrderPagingBean::class.java.classLoader))
                    }
                    result as List<Parcelable>
                }
            )
        }

        override fun newArray(size: Int): Array<OrderPagingBean<*>?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPagingBean<*>> = Creator()
    }
}
