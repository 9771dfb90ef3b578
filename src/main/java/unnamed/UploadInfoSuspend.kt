/*
 * Uploads the file at the uri held by InformationActivity's view binding to the path and name
 * given by UploadFileInfo. On success it saves the file record in a separate coroutine on the view
 * model's scope; otherwise it posts a failure flag. Only the upload is awaited; run() does not
 * wait for the save.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.rennovik.core.oss.model.UploadFile
import com.rennovik.core.oss.model.UploadFileInfo
import com.rennovik.core.oss.model.UploadResult
import com.rennovik.transport.mine.InformationActivity
import kotlinx.coroutines.launch
import java.io.File

class UploadInfoSuspend(private val activity: InformationActivity, private val fileInfo: UploadFileInfo) {
    suspend fun run() {
        val model = activity.viewModel
        // If the view binding is null, a null uri is passed to the upload.
        val uri = activity.viewBinding?.uri
        // Example: save path "a" and save name "b" give "a/b" where the separator is '/'.
        val name = fileInfo.getOssSavePath() + File.separator + fileInfo.getOssSaveName()
        val uploadResult: UploadResult = model.ossProcessor.upload(UploadFile(uri, name))
        // Only status 200 counts as success; any other code posts true to uploadFailed.
        if (uploadResult.statusCode == 200) {
            model.viewModelScope.launch {
                model.commonFileSave(fileInfo.getCommonFileId().toString())
            }
        } else {
            model.uploadFailed.postValue(true)
        }
        // Logged in both branches, after any save coroutine has been launched.
        Logger2.info(activity.logTag, "result: $uploadResult")
    }
}
