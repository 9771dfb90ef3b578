/*
 * Builds a new FleetPagingSource on every call, using the owner's current httpProcessor.
 */
package unnamed

import com.rennovik.transport.mine.paging.FleetPagingSource

class FleetPagingSourceFactory(
    private val owner: HttpProcessorHolder
) : Function0<FleetPagingSource> {
    override fun invoke(): FleetPagingSource = FleetPagingSource(owner.httpProcessor)
}
