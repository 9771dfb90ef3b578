package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class TakeWhileCollector(
    internal val downstream: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Boolean,
) : FlowCollector<Any?> {

    // Stops the collection as soon as the predicate fails
    override suspend fun emit(value: Any?) {
        // The first value that fails the predicate is not forwarded; throwing ends collection.
        if (predicate(value)) {
            downstream.emit(value)
        } else {
            throw AbortFlowException(this)
        }
    }
}
