/*
 * Takes one photo and, when it has a non-empty path, launches UploadCargoImageCoroutine in the
 * view model's scope with that path and the media.
 */
package com.rennovik.transport.home.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.MediaSelectorHelper
import unnamed.UploadCargoImageCoroutine

internal suspend fun JointCargoPictureChooseCoroutine(activity: JointCargoInfoSelectorActivity) {
    val media = MediaSelectorHelper.takePhotoSingle(activity)
    media ?: return

    val model = activity.viewModel
    val path = media.path.let {
        // This return leaves the whole function, not just the let block, so a null or empty path
        // uploads nothing.
        if (it.isNullOrEmpty()) return
        it
    }
    model.viewModelScope.launch(block = UploadCargoImageCoroutine(model, path, media))
}
