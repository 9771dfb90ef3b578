/*
 * Flow that turns each untyped paging page into company items, first filtering and then mapping
 * every element.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.rennovik.transport.home.model.CompanyItemUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompanyPagingFlow(val upstream: Flow<PagingData<Any>>) : Flow<PagingData<CompanyItemUiModel>>{
    override suspend fun collect(collector: FlowCollector<PagingData<CompanyItemUiModel>>) {
        upstream.collect {
            // The filter runs first, so mapCompanies only receives elements that filterCompanies
            // accepted.
            collector.emit(it.filter(::filterCompanies).map(::mapCompanies))
        }
    }
}
