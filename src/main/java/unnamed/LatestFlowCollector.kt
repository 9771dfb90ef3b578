/*
 * Collects upstream values for LatestTransformFlow and keeps only the latest value's transform
 * running. Each emit cancels the previous job held in the shared jobRef and waits for it to end,
 * then launches a new transform job in the producer scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class LatestFlowCollector<T, R>(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val state: LatestTransformFlow<T, R>,
    private val collector: FlowCollector<R>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Cancel and wait for the transform of the previous value before starting a new one
        val previousJob = jobRef.element
        if (previousJob != null) {
            previousJob.cancel(ScopedFlowChildCancellation())
            // Joining keeps the old and new transforms from emitting into the same collector at
            // once.
            previousJob.join()
        }

        // Starting UNDISPATCHED runs the transform at once on the current thread until its first
        // suspension.
        jobRef.element = scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = LatestTransformEmitLambda(state, collector, value)
        )
    }
}
