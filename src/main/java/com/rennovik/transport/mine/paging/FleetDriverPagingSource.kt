/*
 * Pages the drivers of one fleet, chosen by id, for the Paging library. Each load sends the page
 * number with a fixed size of 10. It parses the reply into FleetDriverPagingBean through a type
 * token and unwraps the nested driver list into the page.
 */
package com.rennovik.transport.mine.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.paramOf
import com.rennovik.transport.mine.model.FleetDriverBean
import com.rennovik.transport.mine.model.FleetDriverPagingBean
import unnamed.HttpProcessor
import unnamed.HttpRequestHelper.request

/**
 * description: 我的车队司机列表
 */
class FleetDriverPagingSource(
    private val id:Long?,
    private val httpProcessor: HttpProcessor,
) : PagingSource<Int, FleetDriverBean>() {
    /**
     * Null means a refresh always restarts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FleetDriverBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FleetDriverBean> {
        val pageNumber = params.key ?: 1
        val map = paramOf(
            "id" to id,
            "pageNum" to pageNumber,
            "pageSize" to 10
        )
        val type = FleetDriverPagingTypeToken().type
        val url = "resource/common/driver/fleet/list"
        val result = request<FleetDriverPagingBean>(httpProcessor, url, map, type)
        // The rows sit two levels deep, and a null at either level gives an empty page rather than
        // an error.
        return if (result.isSuccess && result.data != null) {
            val bean = result.data!!
            // prevKey stays null because paging only moves forward; a null nextPageNum ends
            // loading.
            LoadResult.Page(
                data = bean.driverFleetListVo?.driverListVos ?: listOf(),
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
