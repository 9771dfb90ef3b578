/*
 * Turns ApiResponse results into HttpResult values. On success, Gson decodes the data into the
 * requested class or type. A "401" code posts a logout event and returns a logout result. Any
 * other failure, including a null response, is reported and becomes a failure carrying the
 * response's code and message. Exceptions thrown by a call are logged and wrapped as error results
 * instead.
 */
package com.rennovik.core.net.http

import android.util.Log
import com.rennovik.core.net.model.ApiResponse
import com.rennovik.core.net.model.HttpResult
import com.google.gson.Gson
import java.lang.reflect.Type
import unnamed.AppHelper
import unnamed.BuglyWrapper
import unnamed.CrashLogUtil
import unnamed.ErrorPortalReport
import unnamed.ExceptionReporter
import unnamed.LogDispatcher
import unnamed.RemoteConfig
import unnamed.ReportSender
import unnamed.toJson

object HttpParser {

    private const val TAG = "HttpParser"

    private val gson = Gson()

    /**
     * Posts a report only when the reporter is initialized, Bugly is enabled and the
     * "error_portal_ratio" switch is on; otherwise it just logs why it skipped.
     */
    private fun reportApiException(url: String, query: Map<String, Any?>?, body: Any?, apiResponse: ApiResponse?) {
        val extra: Map<String, Any?> = mapOf(
            "url" to url,
            "query" to query?.toJson(),
            "body" to body?.toJson(),
            "response" to apiResponse?.toJson()
        )
        val respString = apiResponse?.toJson()
        LogDispatcher.log("CrashManager", "reportApiException: $url")
        if (!ExceptionReporter.initialized) {
            Log.e("Bugly_Init", "post Exception failed, pls init monitor first!")
        } else {
            val thread = Thread.currentThread()
            if (!BuglyWrapper.enabled) {
                Log.w(CrashLogUtil.logTag, "Can not post crash caught because bugly is disable.")
            } else if (!RemoteConfig.isEnabled("error_portal_ratio")) {
                CrashLogUtil.log(2, "extra error report is disabled, please modify your project's setting")
            } else {
                ReportSender.getInstance().post(ErrorPortalReport(thread, url, respString, extra))
            }
        }
    }

    suspend fun <T> processApiResponse(
        url: String, query: Map<String, Any?>?, body: Any?, apiResponse: ApiResponse?, clazz: Class<T>
    ): HttpResult<T> {
        // A null response counts as failure, since null == true is false.
        return if (apiResponse?.success == true) {
            val data = gson.fromJson(apiResponse.data, clazz)
            HttpResult.success(data)
        } else {
            // Logout is checked before reporting, so 401 responses never reach the error portal.
            if (apiResponse?.code == "401") {
                AppHelper.getOrCreate<String>("logout").post("401")
                return HttpResult.logout()
            }
            reportApiException(url, query, body, apiResponse)
            HttpResult.failure(apiResponse?.code, apiResponse?.msg)
        }
    }

    /**
     * Same flow as the Class overload, but takes a Type so generic targets such as lists keep
     * their element type.
     */
    suspend fun <T> processApiResponse(
        url: String, query: Map<String, Any?>?, body: Any?, apiResponse: ApiResponse?, type: Type
    ): HttpResult<T> {
        return if (apiResponse?.success == true) {
            val data = gson.fromJson<T>(apiResponse.data, type)
            HttpResult.success(data)
        } else {
            if (apiResponse?.code == "401") {
                AppHelper.getOrCreate<String>("logout").post("401")
                return HttpResult.logout()
            }
            reportApiException(url, query, body, apiResponse)
            HttpResult.failure(apiResponse?.code, apiResponse?.msg)
        }
    }

    fun <T> processApiError(url: String, ex: Throwable): HttpResult<T> {
        ex.printStackTrace()
        LogDispatcher.logError(TAG, "exception happened on request $url ", ex)
        return HttpResult.error(ex)
    }
}
