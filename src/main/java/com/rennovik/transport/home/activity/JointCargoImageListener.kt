/*
 * Handles the image strip of the joint-cargo form for JointCargoInfoSelectorActivity. Preview
 * reads image URLs from the view model's cargoInfo, add opens a full-width choose-picture popup,
 * and remove edits cargoInfoState. Unlike the co-delivery listener, this one hands the popup's
 * click and long-click actions to JointCargoPictureChooseClickHandler and
 * JointCargoPictureAddClickHandler, and each of them is given the activity.
 */
package com.rennovik.transport.home.activity

import android.content.Context
import com.rennovik.core.ui.popup.ChoosePicturePopupView
import com.rennovik.transport.home.model.UploadPictureUiModel
import kotlinx.coroutines.flow.update
import unnamed.MediaSelectorHelper
import com.lxj.xpopup.core.PopupInfo
import unnamed.UploadPictureListener
import unnamed.ViewCallbacks
import unnamed.screenWidth

/**
 * 联运货物图片上传监听器
 */
class JointCargoImageListener(
    private val activity: JointCargoInfoSelectorActivity
) : UploadPictureListener {

    /**
     * 显示图片预览
     *
     * @param image 要预览的图片
     */
    override fun previewImage(image: UploadPictureUiModel) {
        MediaSelectorHelper.showImagePreview(
            activity,
            activity.viewModel.cargoInfo.value.images.map { it.url },
            image.url
        )
    }

    /**
     * 显示选择图片弹窗
     *
     * @param host Context
     */
    override fun onImageAddClick(host: Context) {
        val popupSettings = PopupInfo().apply {
            // popupWidth takes the host's screen width, so the popup spans the full width.
            popupWidth = host.screenWidth()
        }
        val viewCallbacks = ViewCallbacks().apply {
            onClick = JointCargoPictureChooseClickHandler(activity)
            onLongClick = JointCargoPictureAddClickHandler(activity)
        }
        ChoosePicturePopupView(
            host,
            viewCallbacks
        ).apply {
            this.popupInfo = popupSettings
        }.show()
    }

    /**
     * 删除图片
     *
     * @param image 要删除的图片
     */
    override fun removeImage(image: UploadPictureUiModel) {
        // List minus drops only the first entry equal to image.
        activity.viewModel.cargoInfoState.update { current ->
            current.copy(
                images = current.images - image
            )
        }
    }
}
