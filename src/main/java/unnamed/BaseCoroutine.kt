/*
 * Builds a coroutine that is both its own Job and the Continuation of its body, with a context
 * made of the parent context plus itself. The body's result arrives through resumeWith, which
 * turns a failure into CompletedExceptionally and hands the state to makeCompletingOnce. When
 * completion finishes, onCompletionInternal sends it to onCancelled or onResult for subclasses to
 * override. startWith picks how the body begins from the CoroutineStart value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.intrinsics.startCoroutineUndispatched

abstract class BaseCoroutine<in T>(
    parentContext: CoroutineContext,
    cancellable: Boolean
) : JobSupport(cancellable), Continuation<T>, CoroutineScope {

    init {
        initParentJob(parentContext[Job])
    }

    /**
     * Adding this replaces any Job element of the parent context, so code in the body sees this
     * coroutine as its Job.
     */
    override val context: CoroutineContext = parentContext + this

    override val coroutineContext: CoroutineContext
        get() = context

    override fun cancellationExceptionMessage(): String = "${javaClass.simpleName} was cancelled"

    override fun handleOnCompletionException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    override fun nameString(): String = super.nameString()

    @Suppress("UNCHECKED_CAST")
    public override fun onCompletionInternal(state: Any?) {
        if (state is CompletedExceptionally) {
            val exceptional = state
            onCancelled(exceptional.handled, exceptional.cause)
        } else {
            onResult(state as T)
        }
    }

    open fun onCancelled(handled: Boolean, cause: Throwable?) {}
    open fun onResult(value: T) {}

    public override val isActive: Boolean
        get() = super.isActive

    override fun resumeWith(result: Result<T>) {
        val exception = result.exceptionOrNull()
        val state = makeCompletingOnce(
            if (exception != null) CompletedExceptionally(false, exception) else result.getOrNull()
        )
        // While children are still running, completion is deferred and afterResume is not called
        // here.
        if (state === COMPLETING_WAITING_CHILDREN) return
        afterResume(state)
    }

    open fun afterResume(state: Any?) = afterCompletion(state)

    fun <R> startWith(
        kind: CoroutineStart,
        receiver: R,
        block: suspend R.() -> T
    ) {
        val coroutine = block
        when (kind) {
            // DEFAULT dispatches the first step through the interceptor; if creating or
            // dispatching throws, the coroutine is completed with that failure before the
            // exception is rethrown.
            CoroutineStart.DEFAULT -> try {
                block.createCoroutineUnintercepted(receiver, this).intercepted()
                    .resumeCancellableWith(Result.success(Unit), null)
            } catch (e: Throwable) {
                resumeWith(Result.failure(e))
                throw e
            }

            CoroutineStart.ATOMIC -> coroutine.startCoroutine(receiver, this)
            CoroutineStart.UNDISPATCHED -> coroutine.startCoroutineUndispatched(receiver, this)
            CoroutineStart.LAZY -> Unit // will start lazily
        }
    }
}
