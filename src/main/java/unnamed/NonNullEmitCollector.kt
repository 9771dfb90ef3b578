/*
 * Passes every non-null value on to the downstream collector and silently drops nulls.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NonNullEmitCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) {
            downstream.emit(value)
        }
    }
}
