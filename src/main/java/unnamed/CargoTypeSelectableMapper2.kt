/*
 * Wraps each cargo type in a selectable wrapper labelled with its type name, with selection taken
 * from selectedType.
 */
package unnamed

import com.rennovik.transport.home.model.CargoType
import com.rennovik.transport.home.model.SelectableWrapper
import com.rennovik.transport.home.model.selectablelize

class CargoTypeSelectableMapper2(private val items: List<CargoType>, private val selectedType: CargoType?) {

    fun map(): List<SelectableWrapper<CargoType>> {
        return items.map {
            // Selection uses equals, so every item equal to selectedType is marked, and a null
            // selectedType marks none.
            selectablelize(it, it.typeName, it == selectedType)
        }
    }
}
