/*
 * Pairs a call that hands over a value with a suspending wait for a result.
 */
package unnamed

interface SuspendAction {
    fun deliver(value: Any)

    suspend fun awaitResult(): Any?
}
