/*
 * Turns a stream of order-pay UI models into a stream of their cargo image lists by wrapping each
 * downstream collector in a mapping collector.
 */
package unnamed

import com.rennovik.transport.home.model.CargoOrderPayUiModel
import com.rennovik.transport.home.model.UploadPictureUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CargoOrderPayImagesFlow(val source: Flow<CargoOrderPayUiModel>) :
    Flow<List<UploadPictureUiModel>> {

    override suspend fun collect(
        collector: FlowCollector<List<UploadPictureUiModel>>
    ) = source.collect(
        CargoOrderPayMapCollector(
            collector
        )
    )
}
