/*
 * Wraps the message endpoints of ApiService for the current user. The two factory methods give the
 * paging lists new sources over the shared service. getCenterList makes two requests in turn and
 * folds them into one summary. cleanMessage reads the stored user's id and posts the clean
 * request, turning both the answer and any thrown exception into an HttpResult through HttpParser.
 */
package unnamed

import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.net.http.HttpParser
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.ApiResponse
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.message.model.MessageCenterBean
import com.rennovik.transport.message.model.MessageCenterTicket
import com.rennovik.transport.message.model.OrderMessageBean
import com.rennovik.transport.message.model.SysMessageBean
import com.rennovik.transport.message.paging.OrderMessagePagingSource
import com.rennovik.transport.message.paging.SysMessagePagingSource
import com.google.gson.reflect.TypeToken
import com.rennovik.core.net.model.PagingBean

/**
 * The messages of the current user: the two paged lists, the message tab's summary of both, and
 * marking them read ("clean").
 */
class MessageCleaner(private val httpProcessor: ApiService) {
    /**
     * Each call of the returned lambda builds a new source, so every refresh of the list gets its
     * own.
     */
    fun orderMessagePagingSourceFactory(): () -> OrderMessagePagingSource = { OrderMessagePagingSource(httpProcessor) }

    fun sysMessagePagingSourceFactory(): () -> SysMessagePagingSource = { SysMessagePagingSource(httpProcessor) }

    /**
     * The message tab's entries: for order and system messages, the latest one and the unread
     * count, read from the first page (up to 100) of each list.
     */
    suspend fun getCenterList(): HttpResult<List<MessageCenterBean>> {
        val params = paramOf("pageNum" to 1, "pageSize" to 100)
        val orders: HttpResult<PagingBean<OrderMessageBean>> = httpProcessor.request(
            "resource/commonMessage/listOrderMessageDetail", params,
            type = object : TypeToken<PagingBean<OrderMessageBean>>() {}.type)
        // A failed order request ends the call before the system request is sent, keeping the
        // failure's code and message.
        if (!orders.isSuccess) return HttpResult.failure(orders.code, orders.msg)
        val system: HttpResult<PagingBean<SysMessageBean>> = httpProcessor.request(
            "resource/commonMessage/listSysMessageDetail", params,
            type = object : TypeToken<PagingBean<SysMessageBean>>() {}.type)
        if (!system.isSuccess) return HttpResult.failure(system.code, system.msg)
        // A missing page or list counts as empty, so that entry gets a null title, message and
        // time and a count of 0.
        val orderList = orders.data?.list.orEmpty()
        val sysList = system.data?.list.orEmpty()
        return HttpResult.success(listOf(
            orderList.firstOrNull().let {
                // Unread order messages carry readFlag as the string "0": readFlags "0", "1", "0"
                // give a count of 2.
                MessageCenterBean(MessageCenterTicket.TYPE_ORDER, it?.title, it?.message, it?.pushTime,
                    orderList.count { m -> m.readFlag == "0" })
            },
            sysList.firstOrNull().let {
                // Here readFlag is compared with the number 0, not with a string.
                MessageCenterBean(MessageCenterTicket.TYPE_SYS, it?.title, it?.message, it?.pushTime,
                    sysList.count { m -> m.readFlag == 0 })
            },
        ))
    }

    suspend fun cleanMessage(param: Int?): HttpResult<Any> {
        // Needs BaseApplication.instance to be set; with no stored user, userId goes out as null.
        val userId = AppDatabase.getInstance(BaseApplication.instance!!).userDao().getUser()?.id
        val params = paramOf(
            "userId" to userId,
            "messageType" to param,
            "userType" to "1",
        )
        // Any exception from the post becomes an error result instead of leaving this method.
        return try {
            val response = httpProcessor.postWithBody("resource/commonMessage/clean", null, params)
            HttpParser.processApiResponse("resource/commonMessage/clean", null, params, response, Any::class.java)
        } catch (e: Exception) {
            HttpParser.processApiError("resource/commonMessage/clean", e)
        }
    }
}
