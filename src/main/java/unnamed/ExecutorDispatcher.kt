/*
 * Adapts a plain Executor into a coroutine dispatcher that also supports delays and timeouts.
 * Blocks are dispatched straight onto the executor. Delays and timeouts are scheduled on it when
 * it is a ScheduledExecutorService; otherwise, or when scheduling is rejected, they fall back to
 * DefaultDelay. Any rejection cancels the coroutine's Job with a CancellationException that wraps
 * the RejectedExecutionException.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalCoroutinesApi::class)
class ExecutorDispatcher(override val executor: Executor) : ExecutorCoroutineDispatcher(), Delay {
    init {
        // Invoke the reflected setter on a scheduled thread pool, when the method is available
        RemoveOnCancelPolicyHelper.setRemoveOnCancelPolicyMethod?.run {
            try {
                (executor as? ScheduledThreadPoolExecutor)?.run {
                    RemoveOnCancelPolicyHelper.setRemoveOnCancelPolicyMethod?.invoke(this, true)
                }
            } catch (_: Throwable) { }

        }
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val scheduledFuture = (executor as? ScheduledExecutorService)?.let {
            val task = ContinuationResumeTask(this, continuation)
            try {
                it.schedule(task, timeMillis, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                val cancellation = CancellationException("The task was rejected")
                cancellation.initCause(e)
                continuation.context[Job]?.cancel(cancellation)
                null
            }
        }

        if (scheduledFuture != null) {
            // Cancelling the coroutine cancels the pending future, without interrupting it if
            // already running.
            continuation.invokeOnCancellation { scheduledFuture.cancel(false) }
        } else {
            DefaultDelay.scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }

    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            val cancellation = CancellationException("The task was rejected")
            cancellation.initCause(e)
            context[Job]?.cancel(cancellation)
            Dispatchers.Default.dispatch(context, block)
        }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val scheduledFuture = (executor as? ScheduledExecutorService)?.let {
            try {
                it.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                val cancellation = CancellationException("The task was rejected")
                cancellation.initCause(e)
                context[Job]?.cancel(cancellation)
                null
            }
        }

        return if (scheduledFuture != null) {
            FutureDisposableHandle(scheduledFuture)
        } else {
            DefaultDelay.invokeOnTimeout(timeMillis, block, context)
        }
    }

    /**
     * Equality and hashCode both rest on executor identity, so two dispatchers over the same
     * executor compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor
    override fun hashCode(): Int = System.identityHashCode(executor)
    override fun toString(): String = executor.toString()
}
