/*
 * Lets the user pick one picture and logs its available path. If a picture was chosen, its path is
 * saved as the header icon.
 */
package unnamed

import com.rennovik.transport.mine.InformationActivity

suspend fun InformationActivity.popSelectPhoto() {
    media = MediaSelectorHelper.pickSinglePicture(this@popSelectPhoto)
    LogDispatcher.info(logTag, "media?.uri: ${media?.localMedia?.availablePath}")
    media?.let { media ->
        viewModel.saveHeaderIcon(media.path)
    }
}
