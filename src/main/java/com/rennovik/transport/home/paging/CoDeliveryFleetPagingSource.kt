/*
 * Pages co-delivery fleet routes forward from page 1 for the Paging library. On success with data,
 * the route list becomes a page whose next key is the server's next page number. A failed response
 * becomes an HttpException error. A success without data yields Invalid, so Paging drops this
 * source.
 */
package com.rennovik.transport.home.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.home.model.CoDeliveryFleetRouteBean
import com.rennovik.transport.home.model.CoDeliveryFleetRouteTotalBean

class CoDeliveryFleetPagingSource :
    PagingSource<Int, CoDeliveryFleetRouteBean>() {
    /**
     * Null here makes a refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CoDeliveryFleetRouteBean>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CoDeliveryFleetRouteBean> {
        val currentPage = params.key ?: 1
        val response: HttpResult<CoDeliveryFleetRouteTotalBean> = TODO()
        return when {
            // A null route list gives an empty page rather than an error.
            response.isSuccess && response.data != null -> {
                val pagingBean = response.data!!
                LoadResult.Page(
                    data = pagingBean.totalFleetRoutes ?: emptyList(),
                    prevKey = null,
                    nextKey = pagingBean.nextPageNum
                )
            }

            !response.isSuccess -> {
                LoadResult.Error(HttpException(response.code, response.msg ?: ""))
            }

            else -> LoadResult.Invalid()
        }
    }
}
