/*
 * Stores a picked address-book entry as the unload address at a given position, by copying the
 * order state in the fragment's view model; a null pick changes nothing.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.toAddressDetailModel

class AddressBookUnloadAddressSetter(private val fragment: CargoOrderFragment, private val position: Int) : Function1<CoDeliveryAddressBookItemUiModel?, Unit> {
    override operator fun invoke(addressItem: CoDeliveryAddressBookItemUiModel?) {
        if (addressItem != null) {
            fragment.viewModel.updateOrderState { copy(
                routesInfo = routesInfo.copy(unloadAddressList = routesInfo.unloadAddressList.toMutableList().also {
                    // An index past the end appends instead: with two stops and position 5, the
                    // entry becomes the third.
                    if (it.size > position)
                        it[position] = addressItem.toAddressDetailModel()
                    else
                        it += addressItem.toAddressDetailModel()
                })
            ) }
        }
    }
}
