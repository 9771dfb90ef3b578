/*
 * Converts an address book bean into its UI model by passing it to AppUtils2.toUiModel with the
 * flag set to true.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryAddressBookItemBean
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel

class AddressBookLambda : suspend (CoDeliveryAddressBookItemBean) -> CoDeliveryAddressBookItemUiModel {

    override suspend operator fun invoke(item: CoDeliveryAddressBookItemBean): CoDeliveryAddressBookItemUiModel = AppUtils2.toUiModel(item, true)
}
