package unnamed

import kotlinx.coroutines.selects.SelectClause2 as SendSelectClause

interface MessageChannel<E> {

    fun trySend(element: E): Any

    val onSend: SendSelectClause<@UnsafeVariance E, MessageChannel<E>>

    fun offer(element: E): Boolean
    suspend fun send(element: E)

    val isClosedForSend: Boolean
    fun close(cause: Throwable?): Boolean
    fun invokeOnClose(handler: (cause: Throwable?) -> Unit)
}
