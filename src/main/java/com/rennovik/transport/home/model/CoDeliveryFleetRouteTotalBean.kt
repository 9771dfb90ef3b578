/*
 * Holds a page of nearby and total fleet routes plus paging counters, deriving whether another
 * page follows.
 */
package com.rennovik.transport.home.model

import androidx.annotation.Keep

@Keep
data class CoDeliveryFleetRouteTotalBean(
    /**
     * 附近的车队
     */
    var nearFleetRoutes: List<CoDeliveryFleetRouteBean>? = null,
    /**
     * 所有车队数据
     */
    var totalFleetRoutes: List<CoDeliveryFleetRouteBean>? = null,
    var pageNum: Int = 0,
    var pages: Int = 0,
    var pageSize: Int = 0,
    var pageTotal: Int = 0,
) {
    val hasMore: Boolean get() = pageNum < pages
    /**
     * E.g. page 2 of 3 gives 3; page 3 of 3 gives null.
     */
    val nextPageNum: Int? get() = if (hasMore) pageNum + 1 else null
}
