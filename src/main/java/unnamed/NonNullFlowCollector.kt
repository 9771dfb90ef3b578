/*
 * Wraps a flow so each collection sees its values with nulls dropped, via NonNullEmitCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonNullFlowCollector(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(NonNullEmitCollector(collector))
    }
}
