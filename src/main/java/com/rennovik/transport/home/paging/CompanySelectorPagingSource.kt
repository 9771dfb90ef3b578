package com.rennovik.transport.home.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.core.net.http.HttpException
import unnamed.TransportApi

class CompanySelectorPagingSource(
    private val homeRepository: TransportApi,
    private val keyword: String?
) : PagingSource<Int, Any>() {
    private var fixedPageSize: Int? = null
    /**
     * No refresh key, so refreshes always start again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val currentPage = params.key ?: 1
        // loadSize is not fixed: the first load uses the config's initialLoadSize, which Paging
        // sets to three times the page size by default.
        // The size of the first load is kept for every later page so page numbers stay aligned.
        val pageSize = fixedPageSize ?: params.loadSize.also { fixedPageSize = it }
        val response = homeRepository.fetchWithCallback(currentPage, pageSize, keyword)
        return when {
            response.isSuccess && response.data != null -> {
                val pagingBean = response.data!!
                LoadResult.Page(
                    data = pagingBean.list ?: emptyList(),
                    prevKey = null,
                    nextKey = pagingBean.nextPageNum
                )
            }
            // Success with null data falls to Invalid, forcing Paging to create a new source.
            !response.isSuccess -> {
                LoadResult.Error(HttpException(response.code, response.msg ?: ""))
            }
            else -> LoadResult.Invalid()
        }
    }
}
