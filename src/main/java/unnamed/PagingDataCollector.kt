package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import com.rennovik.transport.mine.model.DriverTicket
import com.rennovik.transport.mine.model.FavoritesDriverItemBean
import com.rennovik.transport.mine.vm.BlackListItemLambda

/**
 * Maps the items of each received page before handing it on to [collector].
 */
class PagingDataCollector(private val collector: FlowCollector<PagingData<DriverTicket>>) : FlowCollector<PagingData<FavoritesDriverItemBean>> {
    override suspend fun emit(value: PagingData<FavoritesDriverItemBean>) {
        // PagingData.map returns new paging data; each item passes through a BlackListItemLambda.
        val data = value.map(BlackListItemLambda())
        collector.emit(data)
    }
}
