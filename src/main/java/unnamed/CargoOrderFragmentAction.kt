/*
 * Requests location permission for the fragment, passing a LoadAddressPicker built for that same
 * fragment.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment

class CargoOrderFragmentAction(private val fragment: CargoOrderFragment):Function0<Unit> {
    override fun invoke() {
        requestLocationPermission(fragment, LoadAddressPicker(fragment))
    }
}
