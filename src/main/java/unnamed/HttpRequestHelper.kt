/*
 * request, post and postForResult each pass url, params and type unchanged to ApiService.request,
 * so they differ only in name.
 */
package unnamed

import com.rennovik.core.net.model.HttpResult
import java.lang.reflect.Type

/** One request through the app's client, parsed into [type] (see ApiService.request). */
object HttpRequestHelper {
    /**
     * params defaults to null when the caller gives none.
     */
    suspend fun <T> request(httpApi: ApiService, url: String, params: Any? = null, type: Type): HttpResult<T> =
        httpApi.request(url, params, type)

    suspend fun <T> post(httpApi: ApiService, url: String, params: Any? = null, type: Type): HttpResult<T> =
        httpApi.request(url, params, type)

    suspend fun <T> postForResult(httpApi: ApiService, url: String, params: Any? = null, type: Type): HttpResult<T> =
        httpApi.request(url, params, type)
}
