package unnamed

import com.rennovik.core.net.model.HttpResult

/*
 * Chaining of HttpResult steps (CancelOrderCoroutine): each step runs only on a success with data,
 * and a failure is handed on with its code and message.
 */

inline fun <T, R> HttpResult<T>.mapSuccess(transform: (T & Any) -> R): HttpResult<R> =
    if (isSuccess && data != null) HttpResult(transform(data), code, msg) else HttpResult(null, code, msg)

inline fun <T, R> HttpResult<T>.flatMapSuccess(transform: (T & Any) -> HttpResult<R>): HttpResult<R> =
    if (isSuccess && data != null) transform(data) else HttpResult(null, code, msg)

inline fun <T> HttpResult<T>.onSuccessResult(action: (T?) -> Unit): HttpResult<T> {
    if (isSuccess) action(data)
    return this
}
