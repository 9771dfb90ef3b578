/*
 * Turns each cargo info from upstream into the list of upload pictures, adding one placeholder
 * when there are fewer than three images. Each collect wraps the downstream collector in a new
 * emitter, which forwards every adjusted list in order.
 */
package unnamed

import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.UploadPictureUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CargoImagesFlow(
    private val upstream: Flow<CargoInfoUiModel>
) : Flow<List<UploadPictureUiModel>> {

    private class ImagesEmitter(
        private val collector: FlowCollector<List<UploadPictureUiModel>>
    ) : FlowCollector<CargoInfoUiModel> {
        override suspend fun emit(value: CargoInfoUiModel) {
            // Empty list gets a camera placeholder, fewer than three images get an add placeholder
            val newImages = value.images.run {
                // Size 0 matches first, so the range branch only sees 1 or 2. For example, two
                // images become three entries ending with the add placeholder, and three or more
                // pass unchanged.
                when (this.size) {
                    0 -> this + UploadPictureUiModel.PLACE_HOLDER_CAMERA
                    in 0..2 -> this + UploadPictureUiModel.PLACE_HOLDER_ADD
                    else -> this
                }
            }
            collector.emit(newImages)
        }
    }

    override suspend fun collect(collector: FlowCollector<List<UploadPictureUiModel>>) {
        upstream.collect(ImagesEmitter(collector))
    }
}
