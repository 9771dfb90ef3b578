/*
 * Answers the upload-picture list's callbacks for the cargo info screen. Previewing shows the URLs
 * of all current images, starting at the tapped one. Removing drops the image from the view
 * model's cargo info state. Tapping add opens a screen-width picture chooser popup whose callbacks
 * are filled in by CargoPicturePopupConfigurer.
 */
package com.rennovik.transport.home.activity

import android.content.Context
import com.rennovik.core.ui.popup.ChoosePicturePopupView
import com.rennovik.transport.home.model.UploadPictureUiModel
import kotlinx.coroutines.flow.update
import unnamed.MediaSelectorHelper
import unnamed.UploadPictureListener
import com.lxj.xpopup.core.PopupInfo
import unnamed.ToastUtils
import unnamed.ViewCallbacks

/**
 * 内部类：图片弹窗处理器（实现OnUploadPictureListener接口）
 * 负责处理图片弹窗相关业务逻辑
 */
internal class CargoPicturePopupHandler(
    private val activity: CargoInfoSelectorActivity
) : UploadPictureListener {

    /**
     * 预览图片
     */
    override fun previewImage(image: UploadPictureUiModel) {
        val model1 = activity.viewModel
        // Preview reads cargoInfoView, while removal below writes cargoInfoState.
        val images = model1.cargoInfoView.value.images.map { it.url }
        MediaSelectorHelper.showImagePreview(
            activity = activity,
            images = images,
            currentImageUrl = image.url
        )
    }

    /**
     * 删除图片
     */
    override fun removeImage(image: UploadPictureUiModel) {
        val model1 = activity.viewModel
        val p = model1.cargoInfoState
        // update reapplies the copy if the state changes concurrently; list minus removes only the
        // first element equal to the image.
        p.update {
            it.copy(images = it.images - image)
        }
    }

    /**
     * 显示图片弹窗
     */
    override fun onImageAddClick(context: Context) {
        val configurer = CargoPicturePopupConfigurer(activity)

        val popupConfig = PopupInfo()
        popupConfig.popupWidth = ToastUtils.screenWidth(context)

        val callbacks = ViewCallbacks()
        // The callbacks are filled here, before the popup is built with them.
        configurer(callbacks)

        ChoosePicturePopupView(context, callbacks).run {
            popupInfo = popupConfig
            show()
        }
    }
}
