/*
 * Presents a paging flow of untyped items as a flow of route tickets. Each collect wraps the
 * downstream collector in RouteTicketPagingCollector and subscribes that wrapper to the source.
 */
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.rennovik.transport.home.model.RouteTicket

class RouteTicketPagingFlow(private val source: Flow<PagingData<Any>>): Flow<PagingData<RouteTicket>> {
    override suspend fun collect(collector: FlowCollector<PagingData<RouteTicket>>) {
        val routeTicketPagingCollector = RouteTicketPagingCollector(collector)
        source.collect(routeTicketPagingCollector)
    }
}
