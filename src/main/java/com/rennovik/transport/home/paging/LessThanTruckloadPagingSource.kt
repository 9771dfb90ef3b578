/*
 * Loads less-than-truckload route pages straight from the API with no local cache. Pages are keyed
 * by page number starting at 1 and filtered by the keyword and status fixed at construction.
 */
package com.rennovik.transport.home.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.core.net.http.HttpException
import com.rennovik.transport.home.model.LessThanTruckloadBean
import unnamed.TransportApi

class LessThanTruckloadPagingSource(
    private val repository: TransportApi,
    private val keyword: String?,
    private val status: String?,
) : PagingSource<Int, LessThanTruckloadBean>() {

    /**
     * Returning null makes every refresh restart at page 1 rather than near the last viewed item.
     */
    override fun getRefreshKey(state: PagingState<Int, LessThanTruckloadBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LessThanTruckloadBean> {
        val pageNo = params.key ?: 1

        val result = repository.getBreakcheapRoutes(pageNo, keyword, status)
        val page = result.data
        return when {
            result.isSuccess && page != null -> {
                val list = page.list ?: emptyList()
                LoadResult.Page(
                    data = list,
                    prevKey = null,
                    nextKey = page.nextPageNum
                )
            }

            // A success with null data returns Invalid, which makes Paging drop this source and
            // ask for a new one.
            !result.isSuccess -> LoadResult.Error(HttpException(result.code, result.msg ?: ""))
            else -> LoadResult.Invalid()
        }
    }
}
