/*
 * Parcelable page of fleets plus a commonly used list, with paging fields from which the next page
 * to request is derived.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FleetPageListBean(
    var list: List<FleetBean>? = null,
    var commonlyUsedFleetList: List<FleetBean>? = null,
    var pageNum: Int = 0,
    var pages: Int = 0,
    var pageSize: Int = 0,
    var pageTotal: Int = 0
) : Parcelable {
    val hasMore: Boolean get() = pageNum < pages
    val nextPageNum: Int?
        get() {
            // For example, pageNum 2 of 3 pages gives 3, and pageNum 3 of 3 gives null, which ends
            // paging.
            return if (hasMore) pageNum + 1 else null
        }
}
