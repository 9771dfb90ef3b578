/*
 * Declares Retrofit suspend calls that take the full URL on each call through @Url, with optional
 * query maps and bodies, all decoded into ApiResponse.
 */
package com.rennovik.core.net.http

import com.rennovik.core.net.model.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import okhttp3.RequestBody
import retrofit2.http.Url

/**
 * Keeps Map<String, Any> free of wildcards, which Retrofit rejects in parameter types.
 */
@JvmSuppressWildcards
interface HttpApi {

    @GET
    suspend fun doGet(@Url url: String): ApiResponse

    @GET
    suspend fun doGet(@Url url: String, @QueryMap params: Map<String, Any>): ApiResponse

    @POST
    suspend fun doPost(@Url url: String): ApiResponse

    @POST
    suspend fun doPost(@Url url: String, @Body body: RequestBody): ApiResponse

    @POST
    suspend fun doPost(@Url url: String, @QueryMap params: Map<String, Any>, @Body body: RequestBody): ApiResponse
}
