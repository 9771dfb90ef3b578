/*
 * Turns each untyped PagingData emitted upstream into address book UI models. Items are first
 * filtered by AddressBookFilterLambda, then cast to CoDeliveryAddressBookItemBean and mapped
 * through AddressBookLambda, and the result goes to the downstream collector. PagingDataMapFlow
 * creates one emitter per collection.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemBean
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import kotlinx.coroutines.flow.FlowCollector

class PagingDataMapEmitter(
    val collector: FlowCollector<PagingData<CoDeliveryAddressBookItemUiModel>>,
) : FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        // Paging's filter and map apply to pages as they load. An item that passes the filter but
        // is not a bean throws a ClassCastException.
        collector.emit(
            value
                .filter(AddressBookFilterLambda())
                .map { AddressBookLambda()(it as CoDeliveryAddressBookItemBean) }
        )
    }
}
