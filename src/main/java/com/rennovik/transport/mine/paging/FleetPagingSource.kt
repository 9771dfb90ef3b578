/*
 * Pages fleet entries for the Paging library with the request type fixed at 2, a page size of 10
 * and no filter. Replies parse into FleetPagingBean. Its fleetListNumVo list becomes the page and
 * its nextPageNum becomes the next key.
 */
package com.rennovik.transport.mine.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.paramOf
import com.rennovik.transport.mine.model.FleetBean
import com.rennovik.transport.mine.model.FleetPagingBean
import unnamed.HttpProcessor
import unnamed.HttpRequestHelper.request

class FleetPagingSource(
    private val httpProcessor: HttpProcessor,
) : PagingSource<Int, FleetBean>() {
    override fun getRefreshKey(state: PagingState<Int, FleetBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FleetBean> {
        // A null key on the first or a refreshed load starts at page 1, since getRefreshKey always
        // returns null.
        val pageNumber = params.key ?: 1
        val map = paramOf(
            "type" to 2,
            "pageNum" to pageNumber,
            "pageSize" to 10
        )
        val type = FleetPagingTypeToken().type
        val url = "resource/common/fleet/owner/list"
        val result = request<FleetPagingBean>(httpProcessor, url, map, type)
        return if (result.isSuccess && result.data != null) {
            val bean = result.data!!
            LoadResult.Page(
                data = bean.fleetListNumVo ?: listOf(),
                prevKey = null,
                nextKey = bean.nextPageNum
            )
        } else {
            // A server failure carries its code and its message, or an empty string when there is
            // none, in an HttpException; a success without data becomes an IllegalStateException.
            if (!result.isSuccess) {
                val e = HttpException(result.code, result.msg ?: "")
                LoadResult.Error(e)
            } else {
                LoadResult.Error(IllegalStateException())
            }
        }
    }
}
