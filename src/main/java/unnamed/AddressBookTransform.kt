/*
 * Maps each paged address through selectablelize, marking as selected only items equal to
 * homeServiceShipper; the mapping applies to pages as they are collected.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.selectablelize

class AddressBookTransform(
    private val data: PagingData<CoDeliveryAddressBookItemUiModel>,
    private val homeServiceShipper: CoDeliveryAddressBookItemUiModel
) {
    fun transform() = data.map {
        selectablelize(it, "", it == homeServiceShipper)
    }
}
