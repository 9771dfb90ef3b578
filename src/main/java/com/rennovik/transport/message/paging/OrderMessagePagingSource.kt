/*
 * Feeds order messages to the Paging library one page at a time. Each load asks the message API
 * for ten items on one page and turns the reply into either a page or an error. Refresh always
 * starts again at page 1 because no refresh key is kept.
 */
package com.rennovik.transport.message.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.net.model.PagingBean
import com.rennovik.transport.message.model.OrderMessageBean
import com.google.gson.reflect.TypeToken
import unnamed.ApiService
import unnamed.request

class OrderMessagePagingSource(
    private val httpProcessor: ApiService
) : PagingSource<Int, OrderMessageBean>() {

    override fun getRefreshKey(state: PagingState<Int, OrderMessageBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderMessageBean> {
        // A null key, as on the first load or after a refresh, means page 1.
        val pageNum = params.key ?: 1
        val data = paramOf("pageNum" to pageNum, "pageSize" to 10)
        // The anonymous subclass keeps the generic type, so Gson can parse the reply as a
        // PagingBean of OrderMessageBean.
        val type = object : TypeToken<PagingBean<OrderMessageBean>>() {}.type

        val result: HttpResult<PagingBean<OrderMessageBean>> =
            httpProcessor.request("resource/commonMessage/listOrderMessageDetail", data, type = type)

        return when {
            result.isSuccess && result.data != null -> {
                val payload = result.data!!
                // prevKey is null, so the list only pages forward; a null nextPageNum from the
                // server ends the list.
                LoadResult.Page(
                    data = payload.list.orEmpty(), null, nextKey = payload.nextPageNum
                )
            }

            !result.isSuccess -> LoadResult.Error(HttpException(result.code, result.msg.orEmpty()))
            else -> LoadResult.Error(IllegalStateException())
        }
    }
}
