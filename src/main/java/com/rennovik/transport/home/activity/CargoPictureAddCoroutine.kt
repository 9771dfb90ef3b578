/*
 * Lets the user pick up to three cargo pictures in total and hands any non-null picked list to the
 * view model for upload.
 */
package com.rennovik.transport.home.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.MediaSelectorHelper
import unnamed.uploadImages

internal suspend fun CargoPictureAddCoroutine(activity: CargoInfoSelectorActivity) {
    val model = activity.viewModel

    // 最多 3 张图片，按已有数量计算还能选择的张数
    val remain = (3 - model.cargoInfoView.value.images.size)
        .coerceIn(0, 3)
    // For example, two existing images allow 3 - 2 = 1 pick, and five existing images coerce -2 up
    // to 0.
    val images = MediaSelectorHelper.pickMultiplePictures(activity, remain)

    images?.let {
        val model2 = activity.viewModel

        model2.viewModelScope.launch {
            model2.uploadImages(it)
        }
    }
}
