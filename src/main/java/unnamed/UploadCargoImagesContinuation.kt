/*
 * Uploads each image with a non-empty path through cargoSource as an OssUploader, and passes each
 * successful upload's fid and src to addImage. httpStatusFlow is set to loading before the uploads
 * and to a final status derived from all the results afterwards.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.vm.JointCargoInfoViewModel

suspend fun JointCargoInfoViewModel.uploadCargoImages(images: List<ImageSource>) {
    val results = mutableListOf<Result<CargoImageResult>>()
    httpStatusFlow.setLoading()
    images.forEach { imageSource ->
        imageSource.path?.ifEmpty { null }?.let { type ->
            val request = CargoImageRequest(imageSource.name, type)
            (cargoSource as OssUploader).uploadFile(request).onSuccess { result ->
                addImage(result.fid, result.src)
            }.also { result ->
                results.add(result)
            }
        }
    }
    when {
        // When no image has a usable path, the status is also complete.
        results.isEmpty() -> httpStatusFlow.value = HttpStatus.COMPLETE
        results.all { it.isSuccess } -> httpStatusFlow.value = HttpStatus.COMPLETE
        // All-failure is tested before any-failure, so a total failure gets a different message
        // than a partial one.
        results.all { it.isFailure } -> {
            val error = HttpException(400.toString(), "上传失败")
            httpStatusFlow.value = HttpStatus.ERROR(error)
        }
        results.any { it.isFailure } -> {
            val error = HttpException(400.toString(), "部分上传失败")
            httpStatusFlow.value = HttpStatus.ERROR(error)
        }
        else -> httpStatusFlow.value = HttpStatus.COMPLETE
    }
}
