/*
 * Resumes the stored continuation with Unit when the Job completes, ignoring the cause.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeOnCancel2(private val continuation: Continuation<Unit>) : JobNode() {
    override fun onCompletion(cause: Throwable?) = continuation.resume(kotlin.Unit)
    override fun invoke(cause: Throwable?) = onCompletion(cause)
}
