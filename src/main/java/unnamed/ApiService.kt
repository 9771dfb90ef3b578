/*
 * Declares suspend POST calls, one with a parameter map, one with query plus body.
 */
package unnamed

import com.rennovik.core.net.model.ApiResponse

interface ApiService {
    suspend fun post(
        url: String,
        param: Map<String, Any?>?
    ): ApiResponse?

    suspend fun postWithBody(
        url: String,
        query: Map<String, Any?>?,
        body: Any?
    ): ApiResponse?
}
