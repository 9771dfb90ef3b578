/*
 * Declares a channel's sending side: non-suspending trySend and offer, suspending send, a select
 * clause, and closing with close handlers.
 */
package unnamed

import kotlinx.coroutines.selects.SelectClause2

interface MessageChannel<E> {

    fun trySend(element: E): Any

    val onSend: SelectClause2<@UnsafeVariance E, MessageChannel<E>>

    fun offer(element: E): Boolean
    suspend fun send(element: E)

    val isClosedForSend: Boolean
    fun close(cause: Throwable?): Boolean
    fun invokeOnClose(handler: (cause: Throwable?) -> Unit)
}
