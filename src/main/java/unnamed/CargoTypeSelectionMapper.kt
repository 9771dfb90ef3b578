/*
 * Wraps each cargo type as a selectable item labelled by typeName, selected only where it equals
 * selectedType.
 */
package unnamed

import com.rennovik.transport.home.model.CargoType
import com.rennovik.transport.home.model.selectablelize

fun cargoTypeSelectionMapper(cargoTypes: List<CargoType>, selectedType: CargoType?) =
    cargoTypes.map { type -> type.selectablelize(type.typeName, type == selectedType) }
