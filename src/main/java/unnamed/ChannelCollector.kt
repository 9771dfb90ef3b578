/*
 * Combines a coroutine SendChannel with a FlowCollector, adding a Job and a no-argument close.
 */
package unnamed

import kotlinx.coroutines.Job as Job2
import kotlinx.coroutines.channels.SendChannel

interface ChannelCollector<T> : SendChannel<T>, FlowCollector<T> {

    public override fun offer(element: T): Boolean

    public val job: Job2

    override suspend fun emit(value: T)

    fun close()
}
