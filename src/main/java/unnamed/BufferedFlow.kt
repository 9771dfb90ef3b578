package unnamed

class BufferedFlow(
    private val upstream: CollectableFlow,
    private val bufferSize: Int
) : CollectableFlow {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        // Each collect gets its own channel, so separate collectors share no buffer.
        val channel = BufferChannel()

        val newCollector = DropFlow(channel, bufferSize, collector)
        upstream.collect(newCollector)
    }
}
