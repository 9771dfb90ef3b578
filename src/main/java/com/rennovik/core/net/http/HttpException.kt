/*
 * Wraps a server code and message: "400" is a client error, empty or "500" a server error,
 * anything else a business error.
 */
package com.rennovik.core.net.http

class HttpException(val code: String, val msg: String) : Exception(msg) {

    fun isClientError() = code == "400"

    //业务错误
    fun isExplicitServerError() = code.isNotEmpty() && code != "500" && !isClientError()

    //空，解析出错, 未知错误
    fun isServerError() = code.isEmpty() || code == "500"
}
