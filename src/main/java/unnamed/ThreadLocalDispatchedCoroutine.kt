/*
 * Continuation wrapper that resumes its delegate inside a thread context. If the delegate's
 * interceptor is not a CoroutineDispatcher2, construction prepares the context's thread elements
 * at once and saves the context and value for the current thread. afterResume first hands back any
 * saved pair. It then prepares the delegate's own context around resumeWith and, in finally,
 * updates it again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * UndispatchedMark is added only when missing, so a context that already carries it passes through
 * unchanged.
 */
class ThreadLocalDispatchedCoroutine<T>(
    continuation: Continuation<T>,
    context: CoroutineContext
) : ResumeContinuation<T>(
    continuation,
    if (context[UndispatchedMark.instance] != null) context else context + UndispatchedMark.instance
) {
    /**
     * A ThreadLocal, so each thread has its own saved pair; null means nothing is pending.
     */
    @JvmField
    val threadLocalState: ThreadLocal<Pair<CoroutineContext, Any?>?> = ThreadLocal()

    init {
        if (continuation.context[ContinuationInterceptor.Key] !is CoroutineDispatcher2) {
            val oldBootstrapValue = ThreadContextUtils.prepareThreadContext(context, null)
            ThreadContextUtils.updateThreadContext(context, oldBootstrapValue)
            threadLocalState.set(Pair(context, oldBootstrapValue))
        }
    }

    /**
     * The pair saved in init is given to updateThreadContext once and then cleared, so a later
     * resume does not apply it again.
     */
    override fun afterResume(state: Any?) {
        threadLocalState.get()?.let { (context, value) ->
            ThreadContextUtils.updateThreadContext(context, value)
            threadLocalState.set(null)
        }

        // The raw state is turned into a Result before it is delivered to the delegate.
        val result = Preconditions.toResult(state)
        val continuation = this.continuation
        val context = continuation.context
        val oldValue = ThreadContextUtils.prepareThreadContext(context, null)
        // With NO_THREAD_ELEMENTS there is nothing to restore, so no undispatched state is prepared.
        val impossibleLocalValue = if (oldValue !== ThreadContextUtils.NO_THREAD_ELEMENTS) {
            prepareUndispatched(continuation, context, oldValue)
        } else null

        try {
            continuation.resumeWith(result)
        } finally {
            // The context is updated here only if no undispatched value was prepared, or if that
            // value still had a saved pair, which clearThreadLocal consumes.
            if (impossibleLocalValue == null || impossibleLocalValue.clearThreadLocal()) {
                ThreadContextUtils.updateThreadContext(context, oldValue)
            }
        }
    }

    /**
     * Returns true and empties the slot only if this thread had a saved pair, so a second call
     * returns false.
     */
    fun clearThreadLocal(): Boolean {
        if (threadLocalState.get() == null) {
            return false
        }
        threadLocalState.set(null)
        return true
    }
}
