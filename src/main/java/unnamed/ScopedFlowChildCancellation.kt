/*
 * Cancellation exception with a fixed message whose stack trace is always empty, so creating it
 * captures no frames.
 */
package unnamed

import java.util.concurrent.CancellationException

class ScopedFlowChildCancellation :
    CancellationException("Child of the scoped flow was cancelled") {

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
