/*
 * Callback that opens the load-address map selector through the fragment's result contract.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.MapSelectorParams
import com.rennovik.transport.home.model.MapSelectorType

class LoadAddressPicker(
    private val fragment: CargoOrderFragment,
) : Function0<Unit> {
    override fun invoke() {
        // The load address is read from uiState when invoked, so the selector opens at the address
        // stored at click time.
        fragment.loadAddressContract.launch(
            MapSelectorParams(
                MapSelectorType.Load,
                fragment.viewModel.uiState.value.routesInfo.loadAddress,
            ),
        )
    }
}
