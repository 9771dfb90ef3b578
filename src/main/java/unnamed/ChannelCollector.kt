package unnamed

/**
 * One object serves as both a send channel and a flow collector.
 */
interface ChannelCollector<T> : SendChannel<T>, FlowCollector<T> {

    public fun offer(element: T): Boolean

    public val job: Job2

    override suspend fun emit(value: T)

    fun close()
}
