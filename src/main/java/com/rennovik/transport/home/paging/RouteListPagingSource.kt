/*
 * Pages the owner's route list from the resource/route/owner/list endpoint, ten items per page
 * starting at page 1, and hands the items to Paging typed as Any.
 */
package com.rennovik.transport.home.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.PagingBean
import com.rennovik.transport.home.model.RouteListItemBean
import com.google.gson.reflect.TypeToken
import unnamed.HttpRequestHelper
import unnamed.HttpProcessor

class RouteListPagingSource(private val httpProcessor: HttpProcessor) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val pageNo = params.key ?: 1

        // This local shadows the LoadParams argument, so the page key has to be read before this
        // line, as pageNo is.
        val params = paramOf(
            "pageNum" to pageNo,
            "pageSize" to 10
        )
        // The TypeToken keeps the generic PagingBean<RouteListItemBean> type at runtime so the
        // response can be parsed into it.
        val type = object : TypeToken<PagingBean<RouteListItemBean>>() {}.type
        val result = HttpRequestHelper.request<PagingBean<RouteListItemBean>>(
            httpProcessor, "resource/route/owner/list", params, type
        )
        val page = result.data
        return when {
            result.isSuccess && page != null -> {
                val list = page.list ?: emptyList()
                // Only appends are supported: prevKey is null, and a null nextPageNum ends the
                // list.
                LoadResult.Page(
                    data = list,
                    prevKey = null,
                    nextKey = page.nextPageNum
                )
            }

            !result.isSuccess -> LoadResult.Error(HttpException(result.code, result.msg ?: ""))
            else -> LoadResult.Error(IllegalStateException())
        }
    }
}
