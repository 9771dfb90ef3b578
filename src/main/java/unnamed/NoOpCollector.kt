/*
 * Shared collector that accepts any value, including null, and discards it.
 */
package unnamed

object NoOpCollector : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) { }
}
