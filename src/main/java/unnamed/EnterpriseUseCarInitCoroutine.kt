/*
 * Requests one photo through MediaSelectorHelper; a non-null result goes to uploadCargoImage, and
 * null skips the upload.
 */
package unnamed

import com.rennovik.transport.mine.EnterpriseUseCarActivity

internal class EnterpriseUseCarInitCoroutine(private val activity: EnterpriseUseCarActivity) {
    suspend fun run() {
        // 仅包含一张图片
        MediaSelectorHelper.takePhotoSingle(activity)?.let {
            activity.viewModel.uploadCargoImage(it)
        }
    }
}
