package unnamed

import com.rennovik.transport.home.model.CargoType
import com.rennovik.transport.home.model.selectablelize

/**
 * UI mapping helper: wraps each cargo type as selectable, marking the selected one.
 */
class CargoTypeSelectableMapper(
	private val cargoTypes: List<CargoType>,
	private val selectedType: CargoType?
) {
	/**
	 * Uses equality, so every type equal to selectedType is marked; null marks none.
	 */
	fun toSelectables() =
		cargoTypes.map { cargoType ->
			selectablelize(cargoType, cargoType.typeName, cargoType == selectedType)
		}
}
