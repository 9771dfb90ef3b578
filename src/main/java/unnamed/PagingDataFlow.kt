/*
 * Turns a flow of favorites-driver paging data into a flow of driver-ticket paging data, mapping
 * each page while it is collected.
 */
package unnamed

import androidx.paging.PagingData
import com.rennovik.transport.mine.model.DriverTicket
import com.rennovik.transport.mine.model.FavoritesDriverItemBean

/**
 * Passes every page of the source flow through [PagingDataCollector].
 */
class PagingDataFlow(private val source: CollectableFlow<PagingData<FavoritesDriverItemBean>>) : CollectableFlow<PagingData<DriverTicket>> {
    override suspend fun collect(collector: FlowCollector<PagingData<DriverTicket>>) {
        val mappingCollector = PagingDataCollector(collector)
        // The source is only read once a downstream collector calls collect.
        source.collect(mappingCollector)
    }
}
