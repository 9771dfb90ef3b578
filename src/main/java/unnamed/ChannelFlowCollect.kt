/*
 * A suspend function object that hands the producer channel to collectTo.
 */
package unnamed

class ChannelFlowCollect(
    private val collector: ChannelFlow<Any?>
) : suspend (ProducerChannel<Any?>) -> Unit {

    override suspend fun invoke(channel: ProducerChannel<Any?>) {
        collector.collectTo(channel)
    }
}
