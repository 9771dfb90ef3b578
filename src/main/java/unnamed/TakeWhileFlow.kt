/*
 * Wraps a flow and collects it through a TakeWhileCollector built from the downstream collector
 * and transform. Collection ends early when that collector aborts.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class TakeWhileFlow<T : Any>(
    private val flow: Flow<T>,
    private val transform: suspend (T) -> Boolean
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        val collector = TakeWhileCollector(collector as FlowCollector<Any?>, transform as suspend (Any?) -> Boolean)
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            // The identity check swallows only an abort owned by this collector, so aborts from
            // other collectors still propagate.
            if (e.owner !== collector) throw e
        }
    }
}
