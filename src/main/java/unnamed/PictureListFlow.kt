/*
 * Wraps an upstream flow so each value passes through PictureListCollector, which emits picture
 * lists with placeholders appended.
 */
package unnamed

import com.rennovik.transport.home.model.UploadPictureUiModel

class PictureListFlow(@JvmField val upstream: Flow<*>) : Flow<List<UploadPictureUiModel>> {
    override suspend fun collect(collector: FlowCollector<List<UploadPictureUiModel>>) {
        upstream.collect(PictureListCollector(collector))
    }
}
