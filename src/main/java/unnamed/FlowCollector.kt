/*
 * Receives values one at a time from a CollectableFlow through the suspending emit.
 */
package unnamed

interface FlowCollector<in T> {
    suspend fun emit(value: T)
}
