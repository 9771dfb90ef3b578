package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import com.rennovik.transport.home.model.RouteTicket
import com.rennovik.transport.home.vm.RouteTicketMapper

class RouteTicketPagingCollector(private val collector: FlowCollector<PagingData<RouteTicket>>): FlowCollector<PagingData<RouteTicket>> {
    override suspend fun emit(value: PagingData<RouteTicket>) {
        // Every item passes through a mapper, and each emission gets its own mapper.
        val target = value.map(RouteTicketMapper(null))
        collector.emit(target)
    }
}
