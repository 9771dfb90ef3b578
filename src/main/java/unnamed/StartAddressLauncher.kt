/*
 * Given a position, opens the co-delivery address book in EndAddress mode from the fragment's host
 * activity. It passes an AddressBookUnloadAddressSetter built from the fragment and that position.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.AddressBookType
import com.rennovik.transport.home.model.CoDeliveryAddressBookContract
import kotlin.jvm.internal.Lambda

class StartAddressLauncher(@JvmField val fragment: CargoOrderFragment) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // A fragment that is not attached has no activity, so nothing is launched.
        val activity = fragment.activity ?: return
        // The position travels with the fragment into AddressBookUnloadAddressSetter.
        CoDeliveryAddressBookContract.launch(
            activity,
            AddressBookType.EndAddress,
            AddressBookUnloadAddressSetter(fragment, position)
        )
    }
}
