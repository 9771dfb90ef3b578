package unnamed

import com.rennovik.core.net.model.ApiResponse

/**
 * A response may be null, and callers must handle that.
 */
interface ApiService {
    suspend fun post(
        path: String,
        params: HashMap<*, *>
    ): ApiResponse<*>?

    suspend fun postWithBody(
        path: String,
        params: HashMap<String, Any>,
        body: Any?
    ): ApiResponse<*>?
}
