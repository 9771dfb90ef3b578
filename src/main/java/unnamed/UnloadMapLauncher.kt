/*
 * When invoked, starts the fragment's unloadAddressContract with MapSelectorParams of type
 * MapSelectorType.Unload and returns nothing to the caller.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.MapSelectorParams
import com.rennovik.transport.home.model.MapSelectorType

class UnloadMapLauncher(private val fragment: CargoOrderFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.unloadAddressContract.launch(
            MapSelectorParams(
                MapSelectorType.Unload,
            )
        )
    }
}
