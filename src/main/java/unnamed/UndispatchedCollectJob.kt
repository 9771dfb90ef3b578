/*
 * Collects a ProducerFlow by passing the collector directly to its produce method.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class UndispatchedCollectJob<T>(
    private val flow: ProducerFlow<Any?, T>
) {
    suspend fun run(collector: FlowCollector<T>) {
        flow.produce(collector)
    }
}
