package unnamed

import com.rennovik.core.net.http.HttpParser
import com.rennovik.core.net.model.ApiResponse
import com.rennovik.core.net.model.HttpResult
import java.lang.reflect.Type

/** The repositories' name for the app's HTTP client interface. */
typealias HttpProcessor = ApiService

suspend fun ApiService.executePost(url: String, query: Map<String, Any?>?, body: Any?): ApiResponse? =
    postWithBody(url, query, body)

suspend fun ApiService.executePostWithoutParams(url: String, param: Map<String, Any?>?): ApiResponse? =
    post(url, param)

suspend fun ApiService.request(url: String, query: Map<String, Any?>?, body: Any?): ApiResponse? =
    postWithBody(url, query, body)

/**
 * Posts [params] as the JSON body and parses the answer into [type]; a failed call becomes an
 * error result, as HttpParser makes it.
 */
suspend fun <T> ApiService.request(url: String, params: Any? = null, type: Type): HttpResult<T> =
    try {
        HttpParser.processApiResponse(url, null, params, postWithBody(url, null, params), type)
    } catch (e: Exception) {
        HttpParser.processApiError(url, e)
    }

suspend fun <T> ApiService.requestWithParams(url: String, params: Any?, type: Type): HttpResult<T> =
    request(url, params, type)
