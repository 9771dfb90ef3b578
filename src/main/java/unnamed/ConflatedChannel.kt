/*
 * A channel that buffers at most one element in value, where a newer element replaces the older
 * one, and every read or write of value happens under lock. A send into an empty buffer first
 * tries to hand the element straight to a waiting receiver and stores it only when none accepts.
 * An overwritten or cancelled element goes to onUndeliveredElement, and any exception from that
 * handler is rethrown. Polls take the stored element and reset value to EMPTY.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class ConflatedChannel<E>(
        onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {
    override val isBufferAlwaysEmpty: Boolean get() = false
    override val isBufferAlwaysFull: Boolean get() = false
    override val isBufferFull: Boolean get() = false

    @JvmField
    val lock = ReentrantLock()

    @JvmField
    var value: Any? = EMPTY

    override val isBufferEmpty: Boolean get() = lock.withLock { value === EMPTY }

    @Suppress("UNCHECKED_CAST")
    override fun offerInternal(element: E): Any {
        var resumed: ReceiveOrClosed<E>? = null
        lock.withLock {
            closedForSend?.let { return it }
            if (value === EMPTY) {
                while (true) {
                    // Each receiver is taken off the queue, and one whose tryResumeReceive returns
                    // null is skipped. A Closed token ends the send.
                    val receive = takeFirstReceiveOrPeekClosed() ?: break
                    if (receive is Closed<*>) return receive
                    if (receive.tryResumeReceive(element) != null) {
                        resumed = receive
                        return@withLock
                    }
                }
            }
            // A handler exception is thrown only after value already holds the new element.
            updateValueLocked(element)?.let { throw it }
            return OFFER_SUCCESS
        }
        // the element was handed directly to a waiting receiver
        val receive = resumed!!
        // The resume is finished outside the lock.
        receive.completeResumeReceive(element)
        return receive.offerResult
    }

    /**
     * Replaces [value] with [element] and returns the exception thrown by the
     * undelivered-element handler for the old value, if there was one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateValueLocked(element: Any?): UndeliveredElementException? {
        val old = value
        val undeliveredElementException = if (old === EMPTY) null
        else onUndeliveredElement?.callUndeliveredElementCatchingException(old as E, null)
        value = element
        return undeliveredElementException
    }

    override fun enqueueReceiveInternal(receive: Receive<E>): Boolean = lock.withLock {
        super.enqueueReceiveInternal(receive)
    }

    @Suppress("UNCHECKED_CAST")
    override fun pollInternal(): Any? = lock.withLock {
        value.let {
            if (it === EMPTY) return closedForSend ?: POLL_FAILED
            value = EMPTY
            return it
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun pollSelectInternal(select: SelectInstance<*>): Any? = lock.withLock {
        value.let {
            if (it === EMPTY) return closedForSend ?: POLL_FAILED
            // If the select has already picked another clause, the element stays in value.
            if (!select.trySelect()) return ALREADY_SELECTED
            value = EMPTY
            return it
        }
    }

    override fun onCancelIdempotent(wasClosed: Boolean) {
        var undeliveredElementException: UndeliveredElementException? = null // undelivered element handling exception
        lock.withLock {
            // Cancelling clears the buffer and passes the old element to the handler. The
            // handler's exception is rethrown only after super.onCancelIdempotent has run.
            undeliveredElementException = updateValueLocked(EMPTY)
        }
        super.onCancelIdempotent(wasClosed)
        // rethrow exception from onUndeliveredElement if any
        undeliveredElementException?.let { throw it }
    }

    override val bufferDebugString: String get() = lock.withLock { "(value=$value)" }
}
