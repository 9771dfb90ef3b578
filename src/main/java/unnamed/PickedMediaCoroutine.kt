/*
 * Lets the user take one photo and stores it on the activity. It logs the photo's path and, when a
 * photo came back, saves it as the header icon.
 */
package unnamed

import com.rennovik.transport.mine.InformationActivity

class PickedMediaCoroutine(private val activity: InformationActivity) {

    suspend fun run(){
        activity.media = MediaSelectorHelper.takePhotoSingle(activity)
        Logger2.log(activity.logTag, "media?.uri: ${activity.media?.path}")
        if (activity.media != null) {
            activity.viewModel.saveHeaderIcon(activity.media?.path)
        }
    }
}
