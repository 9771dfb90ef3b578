/*
 * Adapter used by CargoTypeFlow3 that passes each upstream CargoInfoUiModel on as its cargoType,
 * null included, to the wrapped collector.
 */
package unnamed

import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 取出货物信息中的货物类型并发送给下游
 */
class CargoTypeCollector(
    private val collector: FlowCollector<CargoType?>
) : FlowCollector<CargoInfoUiModel> {
    suspend override fun emit(value: CargoInfoUiModel) {
        collector.emit(value.cargoType)
    }
}
