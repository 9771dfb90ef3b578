/*
 * Turns a flow of values into a flow of IndexedItem by collecting the source through an
 * IndexedFlowCollector that forwards to the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrappedFlowCollector(private val source: Flow<Any?>) :
    Flow<IndexedItem<Any>> {
    override suspend fun collect(collector: FlowCollector<IndexedItem<Any>>) {
        val index = BufferChannel()

        val collectorProxy = IndexedFlowCollector(index, collector)

        source.collect(collectorProxy)
    }
}
