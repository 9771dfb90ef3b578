/*
 * Marks each cargo as selectable under its package name. Every cargo whose name equals the
 * selected cargo's name is flagged, so duplicates are all flagged.
 */
package unnamed

import com.rennovik.transport.home.model.CargoPackage
import com.rennovik.transport.home.model.selectablelize

/**
 * [JointCargoSelectableMapper] 工具类，将[CargoPackage] 标记可选项
 *
 */
object JointCargoSelectableMapper {

    fun map(
        cargos: List<CargoPackage>,
        selectedCargo: CargoPackage?,
    ) = cargos.map {
        it.selectablelize(
            it.packageName,
            it.packageName == selectedCargo?.packageName
        )
    }
}
