/*
 * Wraps a scheduled future so that dispose cancels it without interrupting a run already in
 * progress.
 */
package unnamed

import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

internal class FutureDisposableHandle(future: ScheduledFuture<*>) : DisposableResource { private val future: Future<*> = future

    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String = "DisposableFutureHandle[$future]" }
