/*
 * Adapts a ReceiveChannel to a Flow by extending kotlinx's ChannelFlow, which supplies the fusion
 * of context, buffer capacity and overflow settings. With the default capacity, collect reads the
 * channel straight in the collector's coroutine. Any other capacity is handled by ChannelFlow's
 * own collection, which calls back into collectTo and produceImpl. create and dropChannelOperators
 * build new instances that share the same channel and shouldConsume flag, so every copy checks and
 * marks the same channel's consumption through its own flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A [Flow] that emits the values of a [ReceiveChannel].
 * When [shouldConsume] is set, it can be collected only once and throws [IllegalStateException]
 * on a further collection.
 */
class ChannelConsumerFlow<T>(
    private val channel: ReceiveChannel<T>,
    private val shouldConsume: Boolean,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = OPTIONAL_CHANNEL,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * Flag indicating whether [channel] was already consumed, updated atomically.
     */
    @Volatile
    private var consumed = 0

    override fun additionalToStringProps(): String = "channel=$channel"

    override suspend fun collect(collector: FlowCollector<T>) {
        // The default capacity needs no intermediate buffer, so the once-only check runs and the
        // channel is drained directly; otherwise ChannelFlow's collection is used.
        return if (capacity == OPTIONAL_CHANNEL) {
            consumeOnce()
            collector.emitAllImpl(channel, shouldConsume)
        } else
            super.collect(collector)
    }

    /**
     * Wraps the producer scope in a ChannelEmitter so the channel's values go into the scope,
     * passing shouldConsume along.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) =
        ChannelEmitter(scope).emitAllImpl(channel, shouldConsume)

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = ChannelConsumerFlow(channel, shouldConsume, context, capacity, onBufferOverflow)

    /**
     * Returns a copy with the default context, capacity and overflow, keeping the channel and the
     * consume setting.
     */
    override fun dropChannelOperators(): Flow<T> = ChannelConsumerFlow(channel, shouldConsume)

    /**
     * The check runs first, so a repeated produce on a consuming flow throws before any channel is
     * returned; with the default capacity the source channel itself is handed out.
     */
    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> {
        consumeOnce()
        return if (capacity == OPTIONAL_CHANNEL) channel else super.produceImpl(scope)
    }

    /**
     * getAndSet checks and marks in one atomic step: of two concurrent collections only the first
     * sees 0 and the other throws. Non-consuming flows neither check nor mark.
     */
    private fun consumeOnce() {
        // 如果要求消费，则判断次数
        if (shouldConsume &&
            CONSUMED_UPDATER.getAndSet(this, 1) != 0
        ) {
            throw IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once")
        }
    }

    companion object {
        // default capacity; with it the channel is used directly
        private const val OPTIONAL_CHANNEL = -3

        /**
         * The updater finds the field by name via reflection, so consumed must stay a volatile Int
         * with that name.
         */
        private val CONSUMED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(
                ChannelConsumerFlow::class.java,
                "consumed"
            )
    }
}
