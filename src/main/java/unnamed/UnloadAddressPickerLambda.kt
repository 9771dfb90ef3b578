/*
 * Opens the map address selector for the unload address at a given index, prefilled with the
 * current address. The chosen result goes to UnloadAddressSetter for that same index.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.MapAddressContract
import com.rennovik.transport.home.model.MapSelectorParams
import com.rennovik.transport.home.model.MapSelectorType

internal class UnloadAddressPickerLambda(
    private val fragment: CargoOrderFragment
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // Nothing happens when the fragment has no activity.
        fragment.activity?.let { activity ->
            val address = fragment.viewModel.uiState.value.routesInfo
                .unloadAddressList
                .getOrNull(index)

            // getOrNull turns an out-of-range index into a null address instead of throwing. The
            // setter still receives the original index.
            MapAddressContract.launch(
                activity = activity,
                params = MapSelectorParams(
                    type = MapSelectorType.Unload,
                    addressDetail = address
                ),
                callback = UnloadAddressSetter(
                    fragment = fragment,
                    index1 = index
                )
            )
        }
    }
}
