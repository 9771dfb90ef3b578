/*
 * Loads pages of order list items for the Paging library. Each load posts the order status, page
 * number and any filter fields to one of two order-list endpoints through the repository's HTTP
 * processor. The response is parsed into an order paging bean and turned into a forward-only page
 * whose next key comes from the server. A failed call or a missing body becomes an error result.
 */
package com.rennovik.transport.order.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.order.model.OrderFilterTicket
import com.rennovik.transport.order.model.OrderListBean
import com.rennovik.transport.order.model.OrderPagingBean
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import unnamed.OrderRepository
import unnamed.request

class OrderPagingSource(
    private val orderStatus: Int,
    private val listType: Int,
    private val filter: OrderFilterTicket?,
    private val repository: OrderRepository
) : PagingSource<Int, Any>() {

    /**
     * Returning null makes every refresh start from a null key, which load turns into page 1, so a
     * refresh always reloads from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // listType 1 selects the receiver list; 0 and any other value use the owner list.
        val apiUrl = when (listType) {
            0 -> "oms/order/owner/page"
            1 -> "oms/order/jointDistribution/receiverOrderList"
            else -> "oms/order/owner/page"
        }

        val pageNum = params.key ?: 1
        // Null codes are dropped, and an empty result is sent as null rather than as an empty
        // list.
        val pkBusinessTypeList = filter?.businessTypeList.orEmpty().mapNotNull { it.code }

        val param = paramOf(
            "orderStatus" to orderStatus,
            "pageNum" to pageNum,
            "pageSize" to 10,
            "address" to filter?.address,
            "carNumber" to filter?.carNo,
            "driverNameOrPhone" to filter?.driverOrTel,
            "startTime" to filter?.requestStartTime,
            "endTime" to filter?.requestEndTime,
            "invoiceFlag" to filter?.invoiceFlag,
            "payStatus" to filter?.payStatus,
            "orderTypeList" to pkBusinessTypeList.takeIf { it.isNotEmpty() }
        )

        // The anonymous TypeToken subclass keeps the generic type OrderPagingBean<OrderListBean>,
        // which erasure would otherwise lose, so the response can be parsed into it.
        val type: Type = object : TypeToken<OrderPagingBean<OrderListBean>>() {}.type
        val res: HttpResult<OrderPagingBean<OrderListBean>> =
            repository.httpProcessor.request<OrderPagingBean<OrderListBean>>(apiUrl, param, type)

        if (res.isSuccess() && res.data != null) {
            val data = res.data as OrderPagingBean<OrderListBean>
            // prevKey is always null, so paging only runs forward. For example, the first load has
            // a null key and asks for page 1, a nextPageNum of 2 makes the next load ask for page
            // 2, and a null nextPageNum ends the list.
            return LoadResult.Page(
                data = data.orderItemList.orEmpty(),
                prevKey = null,
                nextKey = data.nextPageNum
            )
        }
        if (!res.isSuccess()) {
            return LoadResult.Error(HttpException(res.code, res.msg.orEmpty()))
        }
        // Reached only when the call succeeded but carried no data.
        return LoadResult.Error(IllegalStateException())
    }
}
