package unnamed

import com.rennovik.core.net.http.HttpParser
import com.rennovik.core.net.model.ApiResponse
import com.rennovik.core.net.model.HttpResult

// HttpParser's calls under the parameter names that some repositories give them. Each hands on to
// HttpParser's own form (url, query, body, apiResponse, class); a call in that form reaches the
// members directly.

/** The account-safety form: the request's path, its body and its query parameters. */
suspend fun <T> HttpParser.processApiResponse(
    path: String, body: Any?, params: Map<String, Any?>?, response: ApiResponse?, dataType: Class<T>
): HttpResult<T> = processApiResponse(path, params, body, response, dataType)

/** The enterprise form: method names the request's HTTP method (the parser has no use for it), params its body. */
suspend fun <T> HttpParser.processApiResponse(
    url: String, method: String?, params: Any?, response: ApiResponse?, dataType: Class<T>
): HttpResult<T> = processApiResponse(url, null, params, response, dataType)

/** The message form: as the enterprise form, urlParams being the parameters the request posted. */
suspend fun <T> HttpParser.processApiResponse(
    apiPath: String, apiMethod: String?, urlParams: Map<String, Any?>?, response: ApiResponse?, dataType: Class<T>
): HttpResult<T> = processApiResponse(apiPath, null, urlParams, response, dataType)

fun <T> HttpParser.processApiError(url: String, throwable: Exception): HttpResult<T> = processApiError(url, throwable)

fun <T> HttpParser.processApiError(apiPath: String, e: Throwable): HttpResult<T> = processApiError(apiPath, e)
