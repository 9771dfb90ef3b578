/*
 * Presents a flow of cargo info models as a flow of their cargo packages. Each collect wraps the
 * downstream collector in CargoPackageCollector and subscribes that wrapper to the source.
 */
package unnamed

import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoPackage

class CargoPackageFlow(source: CollectableFlow<CargoInfoUiModel>): CollectableFlow<CargoPackage?> {
    private val source: CollectableFlow<CargoInfoUiModel> = source

    override suspend fun collect(collector: FlowCollector<CargoPackage?>) {
        val cargoPackageCollector = CargoPackageCollector(collector)
        source.collect(cargoPackageCollector)
    }
}
