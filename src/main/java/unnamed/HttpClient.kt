/*
 * Sends JSON POST requests through a Retrofit-built HttpApi; post is postWithBody with no body.
 */
package unnamed

import com.rennovik.core.net.http.HttpApi
import com.rennovik.core.net.http.RetrofitServiceCreator
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.ApiResponse
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit

class HttpClient(retrofit: Retrofit) : ApiService {
    /**
     * Created once per client from the given Retrofit instance.
     */
    val api : HttpApi = RetrofitServiceCreator.create(retrofit, HttpApi::class.java)

    override suspend fun post(url: String, param : Map<String,Any?>?) : ApiResponse {
        return postWithBody(url, param, null)
    }

    /**
     * Null query values are dropped, and a null body is replaced by paramOf() before Gson
     * serializes it. The result becomes a UTF-8 JSON request body, so doPost always receives a
     * body.
     */
    override suspend fun postWithBody(url: String, query: Map<String, Any?>?, body: Any?): ApiResponse {
        val mediaType = "application/json; charset=utf-8".toMediaType()

        return api.doPost(url, query.withoutNulls(),
            Gson()
                .toJson(body ?: paramOf())
                .toRequestBody(mediaType)
        )
    }
}

/** Retrofit refuses null query values, so absent parameters are left out of the URL. */
private fun Map<String, Any?>?.withoutNulls(): Map<String, Any> =
    this?.entries?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap() ?: emptyMap()
