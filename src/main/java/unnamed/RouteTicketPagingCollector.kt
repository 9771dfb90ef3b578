/*
 * Converts each paging emission from untyped items to route tickets before passing it on. Every
 * item is cast to RouteListItemBean, so an item of another type fails with ClassCastException when
 * it is transformed.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import com.rennovik.transport.home.model.RouteListItemBean
import com.rennovik.transport.home.model.RouteTicket
import kotlinx.coroutines.flow.FlowCollector
import com.rennovik.transport.home.vm.RouteTicketMapper

class RouteTicketPagingCollector(private val collector: FlowCollector<PagingData<RouteTicket>>): FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        val target = value.map { RouteTicketMapper()(it as RouteListItemBean) }
        collector.emit(target)
    }
}
