/*
 * Collector that passes only the cargo image list of each order model to the wrapped collector,
 * suspending until that collector has handled it.
 */
package unnamed

import com.rennovik.transport.home.model.CargoOrderPayUiModel
import com.rennovik.transport.home.model.UploadPictureUiModel
import kotlinx.coroutines.flow.FlowCollector

class CargoOrderPayMapCollector(
    val collector: FlowCollector<List<UploadPictureUiModel>>
) : FlowCollector<CargoOrderPayUiModel> {

    override suspend fun emit(
        value: CargoOrderPayUiModel
    ) = collector.emit(
        value.cargoInfo.images
    )
}
