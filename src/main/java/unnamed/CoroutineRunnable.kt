/*
 * Runs one resumption of a dispatched continuation as a scheduled task. run() gets the state from
 * takeState, installs the continuation's thread context, resumes it with a value or an exception,
 * restores the context and then finishes the task through its scheduler. Subclasses supply
 * takeState and getDelegate, and getDelegate must return a DispatchedContinuation. Any failure in
 * these steps or in finishing is reported through handleFatalException.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.util.concurrent.CancellationException

/**
 * Only state values 1 and 2 make run check the Job for cancellation before resuming.
 */
internal abstract class CoroutineRunnable<in T>(@JvmField var state: Int) : TimedTask() {
    abstract fun takeState(): Any?
    open fun onCancellation(cause: CancellationException, state: Any?) {}

    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?): T = state as T
    /**
     * Only a CompletedExceptionally state counts as a failure; any other state is resumed as a
     * value.
     */
    open fun getExceptionalResult(state: Any?): Throwable? = (state as? CompletedExceptionally)?.cause


    abstract fun getDelegate(): Continuation<T>

    /**
     * When both failures exist, the finish failure is suppressed into the first one, and the
     * combined cause goes to the delegate context's exception handler.
     */
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = UnexpectedCoroutineException(
                "Fatal exception in coroutines machinery for $this. " +
                        "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                cause!!
        )
        handleCoroutineException(getDelegate().context, reason)
    }

    @OptIn(InternalCoroutinesApi::class)
    final override fun run() {
        val taskContext = this.scheduler
        try {
            val delegate = getDelegate() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val context = continuation.context
            // Install the continuation's thread context while resuming and restore it afterwards
            val oldValue = updateThreadContext(context, delegate.countOrElement)
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val state = takeState()
                val exception = getExceptionalResult(state)
                // Example: with state 1, a plain result and an inactive Job, the continuation gets
                // the Job's cancellation exception instead of the value.
                val job = if (exception == null && (this.state == 1 || this.state == 2)) context[Job] else null
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(cause, state)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // finish still runs after a failure, so the task is closed out on both paths.
            handleFatalException(e, runCatching { taskContext.finish() }.exceptionOrNull())
            return
        }
        handleFatalException(null, runCatching { taskContext.finish() }.exceptionOrNull())
    }
}
