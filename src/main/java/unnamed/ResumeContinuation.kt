/*
 * Scoped coroutine that converts its final state through recoverResult and hands it back to the
 * wrapped continuation. It does this either directly or through that continuation's interceptor
 * for cancellable resumption.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ResumeContinuation<T>(
    val continuation: Continuation<T>,
    context: CoroutineContext
) : BaseCoroutine<T>(context, true), CoroutineStackFrame {

    /**
     * Debug stack walking continues into the wrapped continuation, and this frame reports no stack
     * element of its own.
     */
    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null

    final override fun isScopedCoroutine() = true

    override fun afterResume(state: Any?) {
        continuation.resumeWith(recoverResult(state))
    }

    override fun resumeCancellable(state: Any?) {
        resumeCancellableWith(continuation.intercepted(), recoverResult(state), null)
    }
}
