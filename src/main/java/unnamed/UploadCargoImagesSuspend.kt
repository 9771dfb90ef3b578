/*
 * Uploads each image with a non-empty path in order, adding every successful upload's id and
 * source to the view model, then sets httpStatusFlow to one final outcome. Loading is set before
 * the first request.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.vm.CargoInfoViewModel

suspend fun <T : CargoInfoViewModel> T.uploadImages(images: List<ImageSource>) {
    val results = ArrayList<Result<CargoImageResult>>()
    httpStatusFlow.setLoading()
    for (item in images) {
        val imagePath = item.path
        // Images without a path are skipped and do not count in the outcome checks below.
        if (!imagePath.isNullOrEmpty()) {
            val result = repository.uploadFile(CargoImageRequest(item.name, imagePath))
            if (result.isSuccess) {
                val data = result.getOrThrow()
                addImage(data.fid, data.src)
            }
            results.add(result)
        }
    }
    when {
        // With nothing uploaded, or every upload succeeding, status completes; if every upload
        // failed it is one error, and a mix gives a partial-failure error.
        results.isEmpty() -> httpStatusFlow.value = HttpStatus.COMPLETE
        results.all { it.isSuccess } -> httpStatusFlow.value = HttpStatus.COMPLETE
        results.all { it.isFailure } ->
            httpStatusFlow.value = HttpStatus.ERROR(HttpException("400", "上传失败"))
        results.any { it.isFailure } ->
            httpStatusFlow.value = HttpStatus.ERROR(HttpException("400", "部分上传失败"))
        else -> httpStatusFlow.value = HttpStatus.COMPLETE
    }
}
