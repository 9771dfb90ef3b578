/*
 * Suspends the caller and passes az.a.dispatch a Runnable that later resumes the continuation with
 * the given exception, so the throw happens only when that Runnable runs.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * 挂起并抛出异常
 */
suspend fun suspendAndThrow(throwable: Exception) : Nothing = suspendCoroutineUninterceptedOrReturn { continuation ->
    az.a.dispatch(continuation.context, Runnable {
        continuation.intercepted().resumeWithException(throwable)
    })
    // Returning this marker keeps the coroutine suspended; without it the lambda's result would be
    // taken as an immediate return value.
    COROUTINE_SUSPENDED
}
