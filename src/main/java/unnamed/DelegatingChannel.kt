/*
 * Coroutine that is itself a channel: every send, receive, iterate and close call goes straight to
 * the wrapped delegate, while cancellation cancels both the delegate and this coroutine with the
 * same cause.
 */
package unnamed

import java.util.concurrent.CancellationException

open class DelegatingChannel<E>(
    ctx: CoroutineContext2,
    val delegate: ChannelBase<E>
) : BaseCoroutine<Unit>(ctx, true), ChannelBase<E> {

    override val onSend: SendClause<E, Sender<E>> get() = delegate.onSend

    override fun iterator(): AsyncIterator<E> = delegate.iterator()

    /**
     * Repeat cancels are ignored; a null cause is replaced by a job-cancellation exception built
     * from this coroutine's cancellation message.
     */
    override fun cancel(cause: CancellationException?) {
        if (isCancelled) return
        cancelInternal(cause ?: JobCancellation(cancellationMessage(), null, this))
    }

    override val onReceiveOrClosed: ReceiveOrClosed<ChannelResult<E>> get() = delegate.onReceiveOrClosed

    override suspend fun receiveOrClosed(): ChannelResult<E> = delegate.receiveOrClosed()

    override fun offer(element: E): Boolean = delegate.offer(element)

    override fun tryReceive(): Any? = delegate.tryReceive()

    override suspend fun send(element: E) {
        delegate.send(element)
    }

    override fun trySend(element: E) = delegate.trySend(element)

    /**
     * Closing reaches only the delegate; this coroutine itself is neither completed nor cancelled
     * by it.
     */
    override fun close(cause: Throwable?): Boolean = delegate.close(cause)

    override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        delegate.invokeOnClose(handler)
    }

    override val isClosedForSend: Boolean get() = delegate.isClosedForSend

    /**
     * The delegate channel is cancelled first, then this coroutine's own job state.
     */
    override fun cancelInternal(cause: CancellationException) {
        delegate.cancel(cause)
        cancelBase(cause)
    }
}
