package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.internal.FusibleFlow

/**
 * Read-only view that hands value, replay cache and collection to the wrapped state flow.
 */
@OptIn(InternalCoroutinesApi::class)
class StateFlowWrapper<T>(
    private val delegate: StateFlow<T>
) : StateFlow<T>, Flow<T>, FusibleFlow<T> {
    override val value: T
        get() = delegate.value

    override val replayCache: List<T>
        get() = delegate.replayCache

    /**
     * Like any state flow, this never completes on its own; it runs until cancelled.
     */
    override suspend fun collect(collector: FlowCollector<T>) = delegate.collect(collector)

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        // These settings change nothing for a state flow, so it is returned as is; -3 is the optional channel
        if (((capacity in 0..1 || capacity == Channel.BUFFERED) && onBufferOverflow == BufferOverflow.DROP_OLDEST) ||
            ((capacity == Channel.RENDEZVOUS || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND))
            return this
        // Any other combination gets a buffered flow applying the requested capacity, context and
        // overflow policy.
        return delegate.buffer(capacity, onBufferOverflow).flowOn(context)
    }
}
