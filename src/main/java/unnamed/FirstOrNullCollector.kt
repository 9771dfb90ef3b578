/*
 * Stores the first value that passes the predicate in the holder, then stops the flow by throwing
 * AbortFlowException that carries this collector. Values that fail the predicate are skipped, so
 * if none pass, the holder is never written.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private class FirstOrNullCollector<T : Any>(
    private val predicate: NonNullAddressPredicate<T>,
    private val resultHolder: ResultHolder<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            resultHolder.value = value
            throw AbortFlowException(this)
        }
    }
}
