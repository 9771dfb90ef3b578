/*
 * Copies the current location's coordinates, name and address into the address detail state,
 * leaving its other fields unchanged.
 */
package unnamed

import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.vm.MapAddressSelectorViewModel
import kotlinx.coroutines.flow.first

suspend fun MapAddressSelectorViewModel.resetMyLocationAddress() {
    // Suspends until a non-null location arrives; first throws NoSuchElementException if the flow
    // completes without one.
    val detail = currentLocation.first { it != null }
    if (detail != null) {
        addressDetailFlow.value = addressDetailFlow.value.copy(
            location = AddressLocationModel(detail.location.latitude, detail.location.longitude, detail.name, detail.address)
        )
    }
}
