package unnamed

import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.selectablelize

// Marks each address as selected when it is in the selected list
object AddressListMerger {
    /**
     * Selection relies on equals, and every address scans the whole selected list.
     */
    fun merge(addresses: List<CoDeliveryAddressBookItemUiModel>, selectedAddresses: List<CoDeliveryAddressBookItemUiModel>) =
        addresses.map {
            selectablelize(it, "", it in selectedAddresses)
        }
}
