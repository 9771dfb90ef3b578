/*
 * Loads pages of FavoritesDriverItemBean for the Paging library from a single list endpoint,
 * filtered by type and an optional key condition. Each load turns the page key into request
 * parameters with a fixed page size of 10. It parses the reply through a Gson type token and maps
 * it to either a page or an error result.
 */
package com.rennovik.transport.mine.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.PagingBean
import com.rennovik.transport.mine.model.FavoritesDriverItemBean
import unnamed.HttpProcessor
import unnamed.HttpRequestHelper.request

class DriverPagingSource(
    private val type: Int,
    private val keyCondition: String?,
    private val httpProcessor: HttpProcessor,
) : PagingSource<Int, FavoritesDriverItemBean>() {
    /**
     * Returning null makes every refresh start again from page 1, not near the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, FavoritesDriverItemBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FavoritesDriverItemBean> {
        // A null key marks the first load, so numbering starts at 1.
        val pageNumber = params.key ?: 1
        val map = paramOf(
            "type" to type,
            "pageNum" to pageNumber,
            "pageSize" to 10,
            "keyCondition" to keyCondition
        )
        // This local shadows the constructor's type, but the map above has already captured the
        // filter value, so these two steps must stay in this order.
        val type = FavoritesDriverPagingTypeToken().type
        val url = "resource/contact/owner/list"
        val result = request<PagingBean<FavoritesDriverItemBean>>(httpProcessor, url, map, type)
        // A success with null data falls to the else branch and becomes an IllegalStateException
        // error.
        return if (result.isSuccess && result.data != null) {
            val bean = result.data!!
            val list = bean.list ?: listOf()
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = bean.nextPageNum
            )
        } else {
            if (!result.isSuccess) {
                val e = HttpException(result.code, result.msg ?: "")
                LoadResult.Error(e)
            } else {
                LoadResult.Error(IllegalStateException())
            }
        }
    }
}
