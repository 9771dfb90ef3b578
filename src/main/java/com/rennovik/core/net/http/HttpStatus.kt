/*
 * Request states: loading with an optional message and silent flag, completion, or an error
 * holding its exception.
 */
package com.rennovik.core.net.http

sealed class HttpStatus {
    class LOADING(val msg: String? = null, val silent: Boolean = false) : HttpStatus()

    object COMPLETE : HttpStatus()

    class ERROR(val exception: HttpException) : HttpStatus()
}
