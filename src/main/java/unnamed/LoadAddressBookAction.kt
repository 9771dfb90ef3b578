package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.AddressBookType
import com.rennovik.transport.home.model.CoDeliveryAddressBookContract
import com.rennovik.transport.home.model.toAddressDetailModel

/**
 * Opens the address book for the load address; the chosen entry becomes the load address, checked
 * against the organisation of the home module like an address picked on the map.
 */
class LoadAddressBookAction(private val fragment: CargoOrderFragment) : Function0<Unit> {
    override fun invoke() {
        val activity = fragment.activity ?: return
        CoDeliveryAddressBookContract.launch(activity, AddressBookType.StartAddress) { addressItem ->
            if (addressItem != null) {
                fragment.viewModel.setLoadAddress(addressItem.toAddressDetailModel(), true)
            }
        }
    }
}
