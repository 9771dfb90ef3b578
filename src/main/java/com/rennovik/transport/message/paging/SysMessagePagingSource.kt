/*
 * Pages system messages for the Paging library in the same way as the order message source, using
 * a different endpoint. It requests ten items per page, numbers pages from 1, and takes the next
 * key from the server's reply.
 */
package com.rennovik.transport.message.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.net.model.PagingBean
import com.rennovik.transport.message.model.SysMessageBean
import com.google.gson.reflect.TypeToken
import unnamed.ApiService
import unnamed.request

class SysMessagePagingSource(
    private val httpProcessor: ApiService
) : PagingSource<Int, SysMessageBean>() {

    override fun getRefreshKey(state: PagingState<Int, SysMessageBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SysMessageBean> {
        // A missing key, such as on the initial load or a refresh, starts at page 1.
        val pageNum = params.key ?: 1
        val data = paramOf("pageNum" to pageNum, "pageSize" to 10)
        // The TypeToken subclass keeps the full generic type, so Gson can build a PagingBean of
        // SysMessageBean.
        val type = object : TypeToken<PagingBean<SysMessageBean>>() {}.type

        val result: HttpResult<PagingBean<SysMessageBean>> =
            httpProcessor.request("resource/commonMessage/listSysMessageDetail", data, type = type)

        return when {
            result.isSuccess && result.data != null -> {
                val payload = result.data!!
                // There is no previous key, so paging never moves backward; when nextPageNum is
                // null, no further page is loaded.
                LoadResult.Page(
                    data = payload.list.orEmpty(), null, nextKey = payload.nextPageNum
                )
            }

            !result.isSuccess -> LoadResult.Error(HttpException(result.code, result.msg.orEmpty()))

            else -> LoadResult.Error(IllegalStateException())
        }
    }
}
