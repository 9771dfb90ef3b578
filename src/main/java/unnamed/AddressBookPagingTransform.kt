/*
 * Maps each item of a paging stream through AddressBookItemMapper, so every loaded item's
 * isSensitive takes the given isDefault value.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel

class AddressBookPagingTransform(
  private val pagingData: PagingData<CoDeliveryAddressBookItemUiModel>,
  private val isDefault: Boolean
) {
  fun transform(): PagingData<CoDeliveryAddressBookItemUiModel> {
    return pagingData.map { AddressBookItemMapper(isDefault).map(it) }
  }
}
