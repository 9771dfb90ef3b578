/*
 * Copies an address book item, setting its isSensitive flag to the mapper's isDefault value.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel

class AddressBookItemMapper(private val isDefault: Boolean) {
  fun map(item: CoDeliveryAddressBookItemUiModel): CoDeliveryAddressBookItemUiModel {
    return item.copy(isSensitive = this.isDefault)
  }
}
