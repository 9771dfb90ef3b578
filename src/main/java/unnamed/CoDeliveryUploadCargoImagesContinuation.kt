/*
 * Uploads cargo images through the view model's uploader one after another, adding each uploaded
 * image to the view model. The status flow is set to loading first and replaced by a final
 * COMPLETE or ERROR once every image has been tried.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.vm.CoDeliveryCargoInfoViewModel

class CoDeliveryUploadCargoImagesContinuation(
    private val viewModel: CoDeliveryCargoInfoViewModel,
    private val images: List<ImageSource>
) {
    suspend fun run() {
        val success = mutableListOf<Result<CargoImageResult>>()
        viewModel.httpStatusFlow.setLoading()
        images.forEach { imageSource ->
            val localUrl = imageSource.path?.takeIf {
                it.isNotEmpty()
            } ?: return@forEach

            val result = viewModel.uploader.uploadFile(CargoImageRequest(imageSource.name, localUrl))

            result.getOrNull()?.apply {
                viewModel.addImage(fid, src)
            }

            success.add(result)
        }

        // report the overall upload outcome
        viewModel.httpStatusFlow.value = when {
            success.isEmpty() -> HttpStatus.COMPLETE
            success.none { it.isFailure } -> HttpStatus.COMPLETE
            // This total-failure check must come before the partial one; for example, 3 of 3
            // failures give the first error, 1 of 3 the second.
            success.all { it.isFailure } -> HttpStatus.ERROR(HttpException("400", "上传失败"))
            success.any { it.isFailure } -> HttpStatus.ERROR(HttpException("400", "部分上传失败"))
            else -> HttpStatus.COMPLETE
        }
    }
}
