/*
 * Fetches keyword-filtered address-book entries from the transport API, 20 at a time, for the
 * Paging library. Each response becomes a page, an error or an invalidation.
 */
package com.rennovik.transport.home.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.core.net.http.HttpException
import unnamed.TransportApi

class AddressBookPagingSource(
    private val repository: TransportApi,
    private val keyword: String?
) : PagingSource<Int, Any>() {
    /**
     * Returning null makes every refresh reload from page 1 rather than near the last viewed item.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val currentPage = params.key ?: 1
        val response = repository.pageAddressBook(currentPage, 20, keyword)
        return when {
            response.isSuccess && response.data != null -> {
                val pagingBean = response.data!!
                LoadResult.Page(
                    data = pagingBean.list ?: emptyList(),
                    prevKey = null,
                    nextKey = pagingBean.nextPageNum
                )
            }

            // A failed call becomes an error carrying the server code and message, with a missing
            // message turned into empty text.
            !response.isSuccess -> {
                LoadResult.Error(HttpException(response.code, response.msg ?: ""))
            }

            else -> LoadResult.Invalid()
        }
    }
}
