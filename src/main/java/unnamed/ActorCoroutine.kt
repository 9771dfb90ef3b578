/*
 * A coroutine that owns a channel and closes it when the coroutine ends: plainly on completion, or
 * with the failure cause on cancellation.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel

private class jm1<E>(
    context: CoroutineContext, channel: Channel<E>
) : ChannelCoroutine<E>(context, channel), ProducerChannel<E> {

    override val isActive: Boolean
        get() = super.isActive

    override fun onCancelled(cancelled: Boolean, cause: Throwable) {
        // If the channel was already closed and this is a real failure rather than a cancellation,
        // the cause would be lost, so it goes to the context's exception handler.
        if (!delegate.close(cause) && !cancelled)
            handleCoroutineException(context, cause)
    }

    override fun onCompleted(value: Unit) {
        delegate.close()
    }
}
