package unnamed

import com.rennovik.transport.mine.paging.FleetDriverPagingSource

/**
 * Each call builds a new paging source from the same fleet id and the view model's current
 * httpProcessor.
 */
class FleetPagingSourceProvider(
    private val fleetId: Long?,
    private val viewModel: LoadMoreViewModel
) : Function0<FleetDriverPagingSource> {
    override fun invoke() = FleetDriverPagingSource(fleetId, viewModel.httpProcessor)
}
