/*
 * Joint-screen counterpart of the cargo picture add flow. It allows three images minus those
 * already in cargoInfo and sends any non-null picked list to uploadCargoImages.
 */
package com.rennovik.transport.home.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.MediaSelectorHelper
import unnamed.uploadCargoImages

internal suspend fun JointCargoPictureAddCoroutine(activity: JointCargoInfoSelectorActivity) {
    val model = activity.viewModel

    // 最多 3 张图片，按已有数量计算还能选择的张数
    val remain = (3 - model.cargoInfo.value.images.size)
        .coerceIn(0, 3)
    // For example, four existing images give 3 - 4 = -1, which coerces to 0.
    val images = MediaSelectorHelper.pickMultiplePictures(activity, remain)

    images?.let {
        val model2 = activity.viewModel
        model2.viewModelScope.launch {
            model2.uploadCargoImages(it)
        }
    }
}
