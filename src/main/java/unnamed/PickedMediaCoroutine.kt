package unnamed

import com.rennovik.transport.mine.InformationActivity
import java.io.File

class PickedMediaCoroutine(private val activity: InformationActivity) {

    suspend fun run(){
        activity.media = MediaSelectorHelper.takePhotoSingle(activity)
        Logger2.log(activity.logTag, "media?.uri: ${activity.media?.availablePath}")
        // When no photo was taken, media stays null and nothing is requested.
        if (activity.media != null) {
            // A missing uri or path gives an empty file name instead of throwing.
            val name = File(activity.media?.uri?.path.orEmpty()).name
            activity.viewModel.getOssParams(name)
        }
    }
}
