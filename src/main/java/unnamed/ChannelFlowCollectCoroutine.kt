/*
 * Collects a ChannelFlow by having it produce a receive channel in the given scope and forwarding
 * every element to the collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
suspend fun <T> collectChannelFlow(
    scope: CoroutineScope,
    collector: FlowCollector<T>,
    channelFlow: ChannelFlow<T>
) {
    // The producer runs in the caller's scope, and emitAll drains the channel until it closes.
    val channel: ReceiveChannel<T> = channelFlow.produceImpl(scope)
    collector.emitAll(channel)
}
