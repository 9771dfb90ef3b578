/*
 * Stores each emitted value in the shared state and then throws, so collection ends after the
 * first value.
 */
package unnamed

class StopCollectingCollector(
    private val state: CollectionState
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
        throw StopCollectingException(this)
    }
}
