package unnamed

import com.rennovik.transport.mine.InformationActivity
import java.io.File

suspend fun InformationActivity.popSelectPhoto() {
    viewBinding = MediaSelectorHelper.pickSinglePicture(this@popSelectPhoto)
    LogDispatcher.info(logTag, "media?.uri: ${viewBinding?.localMedia?.availablePath}")
    // Nothing is requested when no picture was picked.
    viewBinding?.let { media ->
        val ossName = File(media.uri.path.orEmpty()).name
        viewModel.getOssName(ossName)
    }
}
