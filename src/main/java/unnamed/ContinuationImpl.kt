/*
 * Continuation base that takes its context from the completion unless one is given. It asks that
 * context's ContinuationInterceptor to wrap itself once and caches the wrapper. When finished, it
 * returns the wrapper to the interceptor and parks the field on CompletedContinuation.
 */
package unnamed

abstract class ContinuationImpl(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {

    constructor(completion: Continuation<Any?>?) : this(
        completion,
        completion?.context
    )

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    public fun intercepted(): Continuation<Any?> {
        var result = intercepted
        if (result == null) {
            val context = context
            result =
                context[ContinuationInterceptor]
                    ?.interceptContinuation(this) ?: this
            intercepted = result
        }
        return result
    }

    public override fun releaseIntercepted() {
        val interceptor = intercepted
        // Nothing is released when no interceptor wrapped this object or it was never intercepted.
        if (interceptor != null && interceptor !== this) {
            val context = context
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(interceptor)
        }
        intercepted = CompletedContinuation
    }
}
