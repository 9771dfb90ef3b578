package com.rennovik.core.net.model

import com.rennovik.core.net.http.HttpException

/**
 * API 请求响应封装
 */
data class HttpResult<out T: Any?>(val data: T?, val code: String, val msg: String? = null) {
    companion object {
        const val SUCCESS_CODE = "200"
        const val LOGOUT_CODE = "401"
        const val CLIENT_ERROR_CODE = "400"
        const val SERVER_ERROR_CODE_DEFAULT = "500"

        fun <T: Any?> success(data: T?): HttpResult<T> = HttpResult(data, SUCCESS_CODE)

        fun <T: Any?> logout(): HttpResult<T> = HttpResult(null, LOGOUT_CODE)

        fun <T: Any?> error(e: Throwable): HttpResult<T> = HttpResult(null, CLIENT_ERROR_CODE, e.message)

        /**
         * A null or empty code becomes "500", e.g. failure("", "x") has code "500".
         */
        fun <T: Any?> failure(code: String?, msg: String?): HttpResult<T> =
            HttpResult(null, if (code.isNullOrEmpty()) SERVER_ERROR_CODE_DEFAULT else code, msg)

    }

    val isSuccess: Boolean
        get() = code == SUCCESS_CODE

    /** isSuccess in the call form that many callers give it. */
    @JvmName("isSuccessCall")
    fun isSuccess(): Boolean = isSuccess

    /** A success with data becomes a success with transform's result; anything else keeps its code and msg. */
    inline fun <R> mapSuccess(transform: (data: T & Any) -> R): HttpResult<R> =
        if (isSuccess && data != null) HttpResult(transform(data), code, msg) else HttpResult(null, code, msg)

    /** A success with data becomes transform's result; anything else keeps its code and msg. */
    inline fun <R> flatMapSuccess(transform: (data: T & Any) -> HttpResult<R>): HttpResult<R> =
        if (isSuccess && data != null) transform(data) else HttpResult(null, code, msg)

    /** As onSuccessCall, for an action that may suspend. */
    inline fun onSuccessResult(action: () -> Unit): HttpResult<T> {
        if (isSuccess) action()
        return this
    }

    /**
     * 请求成功操作
     */
    fun onSuccess(action: (data: T) -> Unit): HttpResult<T> {
        // A success with null data skips this action; onSuccessCall still runs for it.
        data ?: return this
        return onSuccessCall { action(data) }
    }

    /**
     * 请求成功回调，无具体数据
     */
    fun onSuccessCall(action: () -> Unit): HttpResult<T> {
        if (isSuccess) action()
        return this
    }

    /**
     * 请求失败回调
     */
    fun onFailure(action: (exception: HttpException) -> Unit): HttpResult<T> {
        return onFailureCall(action)
    }

    /**
     * 请求失败回调，传入由响应码和描述信息构成的异常
     */
    fun onFailureCall(action: (exception: HttpException) -> Unit): HttpResult<T> {
        // Any code but exactly "200" fails, including logout's "401"; a null msg becomes "".
        if (!isSuccess) action(HttpException(code, msg ?: ""))
        return this
    }
}
