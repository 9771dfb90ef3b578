/*
 * Base class for channel-backed flows that map a source flow. Subclasses implement produce, which
 * writes to whatever collector it is given. collect takes the cheapest of three paths. It can run
 * produce directly, switch context without a dispatch, or fall back to ChannelFlow. ChannelFlow
 * starts a producer coroutine that reaches produce through collectTo and a ChannelEmitter.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
internal abstract class ProducerFlow<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    private val source: Flow<S>
) :
    ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override suspend fun collect(collector: FlowCollector<T>) {
        // -3: no explicit buffer was requested for this flow
        if (capacity == -3) {
            val collectContext = coroutineContext
            val newDispatcher = collectContext + context
            // Adding the flow's context changes nothing here, so produce runs in the caller with
            // no channel.
            if (newDispatcher == collectContext) {
                return produce(collector)
            }
            // The dispatcher is the same but other context elements differ, so the context is
            // switched in place, with no channel and no thread hop.
            if (newDispatcher[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Other collectors are wrapped with the caller's context for their emissions;
                // ChannelEmitter and NoOpCollector are passed on as they are.
                val safeCollector = if (collector is ChannelEmitter<*> || collector is NoOpCollector) {
                    collector
                } else {
                    UndispatchedCollector(
                        collector,
                        collectContext
                    )
                }
                return withContext(
                    newDispatcher,
                    safeCollector,
                    newDispatcher.threadContextElements(),
                    UndispatchedCollectImpl(
                        this,
                        null
                    )
                )
            }
        }
        // A set buffer size or a different dispatcher takes the channel path.
        super.collect(collector)
    }

    protected abstract suspend fun produce(collector: FlowCollector<T>)

    override suspend fun collectTo(scope: ProducerScope<T>) = produce(ChannelEmitter(scope))

    /**
     * Renders the source's text, then " -> ", then the ChannelFlow description.
     */
    override fun toString(): String = "$source -> ${super.toString()}"
}
