/*
 * Takes a single photo through MediaSelectorHelper and, when a non-empty path comes back, uploads
 * it in the view model's scope rather than the activity's.
 */
package com.rennovik.transport.home.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.MediaSelectorHelper
import unnamed.uploadImages

suspend fun CargoInfoSelectorActivity.imageAddCoroutine() {
    MediaSelectorHelper.takePhotoSingle(this)?.let { mediaResult ->
        viewModel.apply {
            // A null result, a null path or an empty path ends the flow without any upload.
            mediaResult.path?.takeIf {
                it.isNotEmpty()
            }?.let {
                viewModelScope.launch {
                    uploadImages(listOf(mediaResult))
                }
            }
        }
    }
}
