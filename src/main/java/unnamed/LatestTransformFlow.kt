/*
 * Buffered flow operator that transforms each source value and cancels the transform still running
 * for the previous value. produce collects source through LatestFlowCollector, which keeps the
 * current job in a shared Ref. create returns the same operator with a new context, capacity and
 * overflow strategy, keeping transform and source.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class LatestTransformFlow<T, R>(
    val transform: suspend (FlowCollector<R>, T) -> Unit,
    source: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ProducerFlow<T, R>(capacity, context, onBufferOverflow, source) {

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): BufferedFlow<R> = LatestTransformFlow(transform, source, context, capacity, onBufferOverflow)

    /**
     * coroutineScope makes produce return only after the last launched transform finishes, and a
     * failing transform cancels the collection.
     */
    override suspend fun produce(collector: FlowCollector<R>) = coroutineScope {
        val jobRef = Ref.ObjectRef<Job?>()
        source.collect(LatestFlowCollector(jobRef, this, this@LatestTransformFlow, collector))
    }
}
