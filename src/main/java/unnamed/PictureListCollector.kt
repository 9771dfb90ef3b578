package unnamed

import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.UploadPictureUiModel

class PictureListCollector<T>(@JvmField val collector: FlowCollector<List<UploadPictureUiModel>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws ClassCastException if upstream emits anything other than a CargoInfoUiModel.
        value as CargoInfoUiModel
        val entityList = value.images
        // Append a camera placeholder to an empty list, or an "add" placeholder while fewer than 3 pictures
        val outputList =
            if (entityList.isEmpty()) {
                entityList + UploadPictureUiModel.PLACE_HOLDER_CAMERA
            } else if (entityList.size < 3) {
                entityList + UploadPictureUiModel.PLACE_HOLDER_ADD
            } else {
                entityList
            }

        return collector.emit(outputList)
    }
}
