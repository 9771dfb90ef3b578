/*
 * Job handler that cancels a suspended continuation when the job is cancelled, unless a reusable
 * continuation postpones the cancellation to its delegate.
 */
package unnamed

class ContinuationCancelHandler(
    val continuation: CancellableContinuationImpl<*>
) : JobNode() {

    override fun invoke(cause: Throwable?) {
        val cancellationCause = continuation.getContinuationCancellationCause(job)
        // a reusable continuation may postpone the cancellation to its dispatched delegate
        if (!continuation.isReusable() ||
            !(continuation.delegate as DispatchedContinuation<*>).postponeCancellation(cancellationCause)
        ) {
            continuation.cancel(cancellationCause)
            // Only a non-reusable continuation is detached; a reusable one stays attached to the
            // job.
            if (!continuation.isReusable()) {
                continuation.detachChild()
            }
        }
    }
}
