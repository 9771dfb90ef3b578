package com.rennovik.core.net.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * * 分页数据封装
 * */
@Keep
@Parcelize
data class PagingBean<T : Parcelable>(
    var pageNum: Int = 0,
    var pages: Int = 0,
    var pageSize: Int = 0,
    var pageTotal: Int = 0,
    var list: List<T>? = null,
) : Parcelable {

    // 当前页码小于总页数时还有更多数据
    val hasMore: Boolean
        get() = pageNum < pages

    // 下一页，没有更多数据时为 null
    val nextPageNum: Int?
        get() = pageNum.takeIf { hasMore }?.let { it + 1 }
}
