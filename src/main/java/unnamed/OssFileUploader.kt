package unnamed

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.rennovik.core.oss.model.UploadFile
import com.rennovik.core.oss.model.UploadResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Puts a picked file into the object store under the key that the backend named
 * (resource/file/getOssUniqueName); answers the HTTP status and the object's URL.
 */
class OssFileUploader(private val client: OSSClient) : FileUploader {
    companion object {
        const val BUCKET = "oss"
    }

    override suspend fun upload(file: UploadFile): UploadResult = withContext(Dispatchers.IO) {
        val key = file.objectKey
        try {
            val result = client.putObject(PutObjectRequest(BUCKET, key, file.uploadUri))
            UploadResult(result.statusCode, client.presignPublicObjectURL(BUCKET, key))
        } catch (e: ClientException) {
            LogDispatcher.info("OssFileUploader", "upload $key failed: $e")
            UploadResult(-1, null)
        } catch (e: ServiceException) {
            UploadResult(e.statusCode, null)
        }
    }
}
