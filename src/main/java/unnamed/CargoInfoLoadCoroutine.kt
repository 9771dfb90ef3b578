/*
 * Fetches package entries from the cargo repository and publishes them to two view-model states.
 * Only a successful result with non-null data does this; otherwise both states are left untouched.
 */
package unnamed

import com.rennovik.transport.home.model.CargoPackage
import com.rennovik.transport.home.model.compatPackage
import com.rennovik.transport.home.vm.CargoInfoViewModel
import kotlinx.coroutines.flow.update

/**
 * <h2>Loads the package options and updates the cargo info state.</h2>
 *
 * @param cargoInfoViewModel view model
 */
internal suspend fun CargoInfoLoadCoroutine(
    cargoInfoViewModel: CargoInfoViewModel,
) {
    val getPackageResult = cargoInfoViewModel.cargoRepository.getPackage()
    if (getPackageResult.isSuccess() && getPackageResult.data != null) {
        // Entry keys are ignored; a null entry value is passed to CargoPackage as an empty string.
        val packages = getPackageResult.data.entries.map { line ->
            CargoPackage(line.value ?: "")
        }
        cargoInfoViewModel.cargoInfoState.update { it.compatPackage(packages) }
        cargoInfoViewModel.cargoPackagesState.value = packages
    }
}
