package unnamed

import com.rennovik.core.oss.model.UploadFile
import com.rennovik.core.oss.model.UploadResult

// Uploads a file and returns the upload result.
interface FileUploader {

  /**
   * Suspending, so it can only be called from a coroutine.
   */
  suspend fun upload(file: UploadFile): UploadResult
}
