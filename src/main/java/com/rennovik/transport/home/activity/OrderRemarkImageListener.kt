/*
 * Listens to image actions on the order remark screen for OrderRemarkActivity.
 */
package com.rennovik.transport.home.activity

import android.content.Context
import com.rennovik.transport.home.model.UploadPictureUiModel
import unnamed.MediaSelectorHelper
import unnamed.UploadPictureListener
import unnamed.ToastUtils.showActivityToast

/**
 * 订单备注图片上传监听器
 */
class OrderRemarkImageListener(
    private val activity: OrderRemarkActivity
) : UploadPictureListener {

    override fun previewImage(image: UploadPictureUiModel) {
        // The remarkState images list goes to the preview as it stands, with no mapping to URLs,
        // alongside the tapped image's URL.
        MediaSelectorHelper.showImagePreview(
            activity,
            activity.viewModel.remarkState.value.images,
            image.url
        )
    }

    override fun onImageAddClick(host: Context) {
        // TODO: 实现选择图片弹出层
        showActivityToast(activity, "添加图片（未实现）")
    }

    override fun removeImage(image: UploadPictureUiModel) {
        // TODO: 实现删除图片
        showActivityToast(activity, "删除图片（未实现）")
    }
}
