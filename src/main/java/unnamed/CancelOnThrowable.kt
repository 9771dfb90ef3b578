/*
 * Cancels the wrapped job whenever invoked, ignoring the Throwable argument.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class CancelOnThrowable(val job: CancellableJob) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        job.cancel()
    }
}
