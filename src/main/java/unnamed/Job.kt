/*
 * Declares a coroutine job contract as a context element keyed by Key, covering state flags,
 * cancellation, child attachment, completion callbacks and join. invokeOnCompletionWithOptions
 * defaults onCancelling to false and invokeImmediately to true, and internal coroutine types are
 * opted in file-wide.
 */
@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

interface Job : CoroutineContext.Element {
    public val isActive: Boolean
    public val isCompleted: Boolean
    public val isCancelled: Boolean
    
    public val cancellationException: CancellationException
    
    fun attachChild(child: ChildJob): CoroutineChildJob
    
    public fun invokeOnCompletion(handler: (cause: Throwable?) -> Unit): DisposableHandle
    
    public suspend fun join()
    
    public fun cancel(cause: CancellationException?)
    
    companion object Key : CoroutineContext.Key<Job> {
        const val initialState: Int = 0
    }
    
    public fun start(): Boolean
    
    public fun invokeOnCompletionWithOptions(
        onCancelling: Boolean = false, invokeImmediately: Boolean = true,
        handler: (cause: Throwable?) -> Unit
    ): DisposableHandle
}
