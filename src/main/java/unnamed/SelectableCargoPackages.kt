/*
 * Builds a selectable item for each cargo package, labelled with its name. Selection is matched by
 * name, so every package that shares the active package's name is marked selected.
 */
package unnamed

import com.rennovik.transport.home.model.CargoPackage
import com.rennovik.transport.home.model.selectablelize

fun selectableCargoPackages(
    cargoPackages: List<CargoPackage>,
    activeCargoPackage: CargoPackage?
) = cargoPackages.map { cargoPackage ->
    cargoPackage.selectablelize(
        display = cargoPackage.packageName,
        isSelected = cargoPackage.packageName == activeCargoPackage?.packageName,
    )
}
