/*
 * Turns each cargo info model into its image list with a trailing placeholder tile: a camera
 * placeholder when there are no images, an add placeholder when there are one or two, and the list
 * unchanged when there are three or more.
 */
package unnamed

import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.UploadPictureUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadPicturesFlow(private val source: Flow<CargoInfoUiModel>) :
    Flow<List<UploadPictureUiModel>> {
    override suspend fun collect(collector: FlowCollector<List<UploadPictureUiModel>>) {
        source.collect(object : FlowCollector<CargoInfoUiModel> {
            override suspend fun emit(value: CargoInfoUiModel) {
                var pictures = value.images
                // The plus operator builds a new list and leaves value.images unchanged. For
                // example, two images give three items with PLACE_HOLDER_ADD last, while three
                // images are emitted as they are, with no add tile.
                pictures = when {
                    pictures.isEmpty() ->
                        pictures + UploadPictureUiModel.PLACE_HOLDER_CAMERA
                    3 > pictures.size ->
                        pictures + UploadPictureUiModel.PLACE_HOLDER_ADD
                    else -> pictures
                }
                // Emits once for every upstream model, inside the downstream collector's
                // coroutine.
                collector.emit(pictures)
            }
        })
    }
}
