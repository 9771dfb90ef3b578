package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Context element that wraps continuations so that their resumptions can be intercepted.
 */
public interface ContinuationInterceptor : CoroutineContext.Element {
    /**
     * The key of this context element.
     */
    public companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    /**
     * Returns a continuation that wraps [continuation].
     */
    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * Releases an intercepted continuation.
     */
    public fun releaseInterceptedContinuation(continuation: Continuation<*>)
}
