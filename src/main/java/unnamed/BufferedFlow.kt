/*
 * Wraps an upstream flow. Each collection creates a fresh integer ref and passes it, with
 * bufferSize and the downstream collector, to a DropFlow that collects the upstream values.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BufferedFlow<T>(
    private val upstream: Flow<T>,
    private val bufferSize: Int
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The ref is new for each collect call, so separate collections never share this state.
        val channel = Ref.IntRef()

        val newCollector = DropFlow(channel, bufferSize, collector)
        upstream.collect(newCollector)
    }
}
