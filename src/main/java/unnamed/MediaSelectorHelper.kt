/*
 * Three picker entry points share select, which turns PictureSelector's result callback into a
 * suspending call; the single-pick entries keep only the first picked image. The preview turns web
 * image URLs into the library's media items before opening them.
 */
package unnamed

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Opens the picture picker (PictureSelector) and suspends until it answers. Each call answers the
 * picked pictures, or null when the picker was left without a choice.
 */
object MediaSelectorHelper {

    /**
     * Gallery in single-selection mode with no camera tile; an empty result and a cancel both come
     * back as null.
     */
    suspend fun pickSinglePicture(activity: Context): ImageSource? = select {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineImpl).setSandboxFileEngine(MediaPushUtils)
            .setSelectionMode(SelectModeConfig.SINGLE).isDisplayCamera(false)
            .forResult(it)
    }?.firstOrNull()

    /**
     * Opens the camera directly; forResultActivity hands the shot to the same listener that select
     * waits on.
     */
    suspend fun takePhotoSingle(activity: Context): ImageSource? = select {
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine(MediaPushUtils)
            .forResultActivity(it)
    }?.firstOrNull()

    /**
     * maxCount caps how many can be picked; the list comes back as the picker gave it, so it may
     * be empty, while the single-pick calls turn that into null.
     */
    suspend fun pickMultiplePictures(activity: Context, maxCount: Int): List<ImageSource>? = select {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineImpl).setSandboxFileEngine(MediaPushUtils)
            .setSelectionMode(SelectModeConfig.MULTIPLE).setMaxSelectNum(maxCount).isDisplayCamera(false)
            .forResult(it)
    }

    /** Shows [images] full screen, opening at [currentImageUrl] (the first one when it isn't listed). */
    @JvmStatic
    fun showImagePreview(activity: Context, images: List<String>, currentImageUrl: String) {
        PictureSelector.create(activity).openPreview().setImageEngine(ImageEngineImpl)
            .startActivityPreview(
                images.indexOf(currentImageUrl).coerceAtLeast(0),
                false,
                ArrayList(images.map { LocalMedia.generateHttpAsLocalMedia(it) })
            )
    }

    /**
     * Each callback resumes only while the continuation is active, so an answer that arrives after
     * cancellation, or a second answer, is dropped instead of resuming twice.
     */
    private suspend fun select(open: (OnResultCallbackListener<LocalMedia>) -> Unit): List<ImageSource>? =
        suspendCancellableCoroutine { continuation ->
            open(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result list resumes with null, the same answer as a cancel.
                    if (continuation.isActive) continuation.resume(result?.map { ImageSource(it) })
                }

                override fun onCancel() {
                    if (continuation.isActive) continuation.resume(null)
                }
            })
        }
}
