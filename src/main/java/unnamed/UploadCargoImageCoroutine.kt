/*
 * Uploads one cargo image and mirrors its progress in the ViewModel's httpStatusFlow. Loading is
 * set first, then the upload suspends. On success the returned fid and src are added and the
 * status becomes COMPLETE; on failure it becomes ERROR with code 400 and the failure message, or
 * an empty message when there is none.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.vm.JointCargoInfoViewModel
import kotlinx.coroutines.CoroutineScope

class UploadCargoImageCoroutine(
    private val viewModel: JointCargoInfoViewModel,
    private val imagePath: String,
    private val source: ImageSource
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.httpStatusFlow.setLoading()
        val result = viewModel.uploader.uploadFile(CargoImageRequest(source.name, imagePath))
        result.onSuccess {
            viewModel.addImage(it.fid, it.src)
            viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
        }.onFailure {
            viewModel.httpStatusFlow.value = HttpStatus.ERROR(HttpException("400", it.message ?: ""))
        }
    }
}
