package unnamed

import com.rennovik.transport.mine.paging.FleetDriverPagingSource

/**
 * Each call builds a new paging source from the same fleet id and the holder's
 * httpProcessor.
 */
class FleetPagingSourceProvider(
    private val fleetId: Long?,
    private val holder: HttpProcessorHolder
) : Function0<FleetDriverPagingSource> {
    override fun invoke() = FleetDriverPagingSource(fleetId, holder.httpProcessor)
}
