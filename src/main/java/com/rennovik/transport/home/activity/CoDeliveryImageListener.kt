/*
 * Handles the image strip of the co-delivery cargo form for CoDeliveryCargoInfoSelectorActivity.
 * Preview reads image URLs from the view model's cargoInfoFlow, add opens a full-width
 * choose-picture popup, and remove edits cargoInfoState. The popup's click takes one photo and
 * passes it to coDeliveryUploadCargoImageCoroutine. Its long-click picks several pictures, capped
 * by the free slots, and runs CoDeliveryUploadCargoImagesContinuation. Both run in the activity's
 * lifecycleScope, so they are cancelled with the activity.
 */
package com.rennovik.transport.home.activity

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.rennovik.core.ui.popup.ChoosePicturePopupView
import com.rennovik.transport.home.model.UploadPictureUiModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.MediaSelectorHelper
import unnamed.CoDeliveryUploadCargoImagesContinuation
import unnamed.coDeliveryUploadCargoImageCoroutine
import com.lxj.xpopup.core.PopupInfo
import unnamed.UploadPictureListener
import unnamed.ViewCallbacks
import unnamed.screenWidth

/**
 * 共配货物信息图片上传监听器
 */
class CoDeliveryImageListener(
    private val activity: CoDeliveryCargoInfoSelectorActivity
) : UploadPictureListener {

    override fun previewImage(image: UploadPictureUiModel) {
        val imageUrls = activity.viewModel.cargoInfoFlow.value.images.map { it.url }
        MediaSelectorHelper.showImagePreview(
            activity,
            imageUrls,
            image.url
        )
    }

    override fun onImageAddClick(host: Context) {
        val popupSettings = PopupInfo().apply {
            popupWidth = host.screenWidth()
        }
        val viewCallbacks = ViewCallbacks().apply {
            onClick = { _ ->
                activity.lifecycleScope.launch {
                    // The coroutine returns without uploading when the picker yields null or gives
                    // a null or empty path.
                    val result = MediaSelectorHelper.takePhotoSingle(activity) ?: return@launch
                    val file = result.path.takeIf { !it.isNullOrEmpty() } ?: return@launch
                    coDeliveryUploadCargoImageCoroutine(activity.viewModel, file, result)
                }
            }
            onLongClick = {
                activity.lifecycleScope.launch {
                    // 最多 3 张图片，只能再选剩余的数量
                    val maxSelect = (3 - activity.viewModel.cargoInfoFlow.value.images.size)
                        .coerceIn(0, 3)
                    // With 1 image held, 3 - 1 = 2 may be picked; with 3 or more images, coerceIn
                    // yields 0.
                    val pictures = MediaSelectorHelper.pickMultiplePictures(activity, maxSelect)
                    pictures?.let { CoDeliveryUploadCargoImagesContinuation(activity.viewModel, it).run() }
                }
            }
        }
        ChoosePicturePopupView(
            host,
            viewCallbacks
        ).apply {
            this.popupInfo = popupSettings
        }.show()
    }

    override fun removeImage(image: UploadPictureUiModel) {
        // List minus drops only the first entry equal to image, and update applies the copy
        // atomically.
        activity.viewModel.cargoInfoState.update { current ->
            current.copy(images = current.images - image)
        }
    }
}
