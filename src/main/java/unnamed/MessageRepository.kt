package unnamed

import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.net.http.HttpParser
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.ApiResponse
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.root.BaseApplication

class MessageRepository(private val httpProcessor: ApiService) {
    suspend fun cleanMessage(param: Int?): HttpResult<Any> {
        // userId is null when no user is stored locally; the `!!` throws if the application
        // instance is unset.
        val userId = AppDatabase.getInstance(BaseApplication.instance!!).userDao().getUser()?.id
        val params = paramOf(
            "userId" to userId,
            "messageType" to param,
            "userType" to "1",
        )
        // Any exception becomes an error HttpResult, so callers get a result instead of a throw.
        return try {
            val response = httpProcessor.postWithBody(
                "resource/commonMessage/clean", null, params)
            // Uses the same path as the request so the parsed result matches its call.
            HttpParser.processApiResponse(
                url = "resource/commonMessage/clean",
                query = null,
                body = params,
                apiResponse = response,
                clazz = Any::class.java
            )
        } catch (e: Exception) {
            HttpParser.processApiError(url = "resource/commonMessage/clean", ex = e)
        }
    }
}
