/*
 * Uploads a cargo image to object storage in two steps and tracks the pictures still in flight.
 * uploadFile adds a placeholder picture to uploadingPictures, calls send, and removes the
 * placeholder whether send returns or throws. send fetches storage info keyed by the file name,
 * uploads the file under the returned object key, and wraps the common file id and storage URL in
 * a Result.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.oss.model.UploadFile
import com.rennovik.transport.home.model.UploadPictureUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class OssUploader(
    private val requestApi: OssFileApi,
    private val processor: FileUploader
) :
    CargoUploader {
    /** The pictures on their way up (no file id yet, the local path as url); each leaves when its upload ends. */
    val uploadingPictures = MutableStateFlow<List<UploadPictureUiModel>>(emptyList())

    /**
     * The finally block keeps a stale placeholder out of the flow when send throws or the
     * coroutine is cancelled.
     */
    override suspend fun uploadFile(request: CargoImageRequest): Result<CargoImageResult> {
        val picture = UploadPictureUiModel("", request.path.orEmpty())
        uploadingPictures.update { it + picture }
        return try {
            send(request)
        } finally {
            uploadingPictures.update { it - picture }
        }
    }

    private suspend fun send(request: CargoImageRequest): Result<CargoImageResult> {
        val requestUploadFileInfoResponse =
            requestApi.fetchOssUniqueNames(request.name.orEmpty())

        // Only a successful response with non-null data goes on to the upload; every other
        // response falls through to the failure branch below.
        return requestUploadFileInfoResponse.takeIf { it.isSuccess && it.data != null }
            ?.let { originalResponse ->
                LogDispatcher.info(
                    "OssUploader",
                    "<upload> requestUploadFileInfo result = ${originalResponse.data}"
                )
                // A missing entry for the name still uploads, with a null object key, and on
                // success it yields an empty file id.
                originalResponse.data?.get(request.name.orEmpty()).let { uploadFileInfo ->
                    val originalResult = processor.upload(
                        UploadFile(
                            uploadUri = request.uri,
                            objectKey = uploadFileInfo?.objectKey
                        )
                    )
                    LogDispatcher.info(
                        "OssUploader",
                        "<upload> upload result = $originalResult"
                    )
                    // Any status other than 200 gives null and so also reaches the failure branch,
                    // where the successful info response leads to an IllegalStateException.
                    when {
                        originalResult.statusCode == 200 -> {
                            Result.success(
                                CargoImageResult(
                                    fid = uploadFileInfo?.commonFileId?.toString().orEmpty(),
                                    src = originalResult.ossUrl ?: "",
                                )
                            )
                        }

                        else -> null
                    }
                }
            } ?: run {
            if (!requestUploadFileInfoResponse.isSuccess) {
                Result.failure(
                    exception = HttpException(
                        code = requestUploadFileInfoResponse.code.toString(),
                        msg = requestUploadFileInfoResponse.msg.orEmpty()
                    )
                )
            } else {
                Result.failure(
                    exception = IllegalStateException("上传失败"),
                )
            }
        }
    }
}
