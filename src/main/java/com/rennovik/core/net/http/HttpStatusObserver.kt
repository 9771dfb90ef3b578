/*
 * A fun interface, so a lambda can receive each status change.
 */
package com.rennovik.core.net.http

fun interface HttpStatusObserver {
    fun onHttpStatusChange(status: HttpStatus)
}
