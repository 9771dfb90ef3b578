/*
 * Lets a flow be collected into a channel, since each emitted value goes to send.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChannelEmitter<T>(val channel: MessageChannel<in T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
