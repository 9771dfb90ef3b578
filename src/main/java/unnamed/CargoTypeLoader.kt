/*
 * Loads cargo types once per run call and stores them in the view model's state. Entries that lack
 * a code or a name are dropped.
 */
package unnamed

import com.rennovik.transport.home.model.CargoType
import com.rennovik.transport.home.vm.CoDeliveryCargoInfoViewModel

class CargoTypeLoader(
    private val viewModel: CoDeliveryCargoInfoViewModel
) {
    suspend fun run() {
        val response = viewModel.repository.fetchCargoTypes()
        // On failure or null data the state keeps its previous value.
        if (response.isSuccess && response.data != null) {
            viewModel.cargoTypesState.value = response.data
                .mapNotNull { item ->
                    val code = item.code
                    val name = item.name
                    if (code == null || name == null) {
                        null
                    } else {
                        CargoType(code, name)
                    }
                }
        }
    }
}
