/*
 * Adapts a collector of cargo packages so it accepts cargo info models, forwarding each model's
 * cargoPackage, which may be null.
 */
package unnamed

import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoPackage

class CargoPackageCollector(private val collector: FlowCollector<CargoPackage?>): FlowCollector<CargoInfoUiModel> {
    override suspend fun emit(value: CargoInfoUiModel) {
        collector.emit(value.cargoPackage)
    }
}
