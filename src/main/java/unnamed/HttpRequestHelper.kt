package unnamed

import com.rennovik.core.net.model.HttpResult
import java.lang.reflect.Type

/**
 * The callers' name for the request helpers of the app's HTTP client (ApiServiceRequests.kt):
 * posts the params as the JSON body and parses the answer into the given type.
 * Written by the commonly-web-debug part in a file of its own (a shared helper of core.net).
 */
object HttpRequestHelper {
    suspend fun <T> request(httpApi: ApiService, url: String, params: Any? = null, type: Type): HttpResult<T> =
        httpApi.request(url, params, type)

    suspend fun <T> post(httpApi: ApiService, url: String, params: Any? = null, type: Type): HttpResult<T> =
        httpApi.request(url, params, type)

    suspend fun <T> postForResult(httpApi: ApiService, url: String, params: Any? = null, type: Type): HttpResult<T> =
        httpApi.request(url, params, type)
}
