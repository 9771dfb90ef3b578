/*
 * Uploads one cargo image while driving the view model's HTTP status: it sets loading, adds the
 * returned pair of values to the view model on success, and reports an error otherwise.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.vm.CoDeliveryCargoInfoViewModel

suspend fun coDeliveryUploadCargoImageCoroutine(viewModel: CoDeliveryCargoInfoViewModel, tag: String, source: ImageSource) {
    viewModel.httpStatusFlow.setLoading()
    val result = viewModel.uploader.uploadFile(CargoImageRequest(source.name, tag))
    if (result.isSuccess) {
        val (cargoSo, imagePath) = result.getOrThrow()
        viewModel.addImage(cargoSo, imagePath)
        viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
    }
    // Only a failed result carries an exception, so this block runs only on failure; a missing
    // message becomes an empty string.
    result.exceptionOrNull()?.let {
        viewModel.httpStatusFlow.value = HttpStatus.ERROR(HttpException("400", it.message ?: ""))
    }
}
