/*
 * Wraps an untyped PagingData flow so that collecting it yields address book UI models. Nothing
 * runs until collect is called, and each call subscribes to the source once through a fresh
 * PagingDataMapEmitter.
 */
package unnamed

import androidx.paging.PagingData
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PagingDataMapFlow(
    val source: Flow<PagingData<Any>>,
) : Flow<PagingData<CoDeliveryAddressBookItemUiModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<CoDeliveryAddressBookItemUiModel>>) {
        // Suspends until the source completes or the collection is cancelled.
        source.collect(PagingDataMapEmitter(collector))
    }
}
