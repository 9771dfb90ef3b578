/*
 * Uploads a new avatar and records it, while exposing the stored user. saveHeaderIcon runs three
 * steps in order: it asks for a storage name, uploads through uploader, then saves the file id
 * with settingRepository. Each step must succeed before the next one runs.
 */
package com.rennovik.transport.mine.vm

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.core.oss.model.UploadFile
import com.rennovik.core.oss.model.UploadFileInfo
import com.rennovik.core.root.BaseApplication
import unnamed.FileUploader
import unnamed.OssFileApi
import kotlinx.coroutines.launch
import unnamed.SettingRepository
import java.io.File

class InformationViewModel(
    savedStateHandle: SavedStateHandle,
    val settingRepository: SettingRepository,
    val ossFileApi: OssFileApi
) : HttpViewModel() {


    val requestResult = HttpLiveData<Boolean>()

    val tag = "InformationViewModel"

    // 数据库中用户信息
    val user = AppDatabase.getInstance(BaseApplication.instance!!).userDao().observeUser()

    /**
     * Must be assigned before saveHeaderIcon runs; otherwise reading it inside the coroutine
     * throws.
     */
    lateinit var uploader: FileUploader

    // 上传返回信息
    val uploadInfo = MutableLiveData<UploadFileInfo>()

    val booleanResult = MutableLiveData<Boolean>()

    // 上传后的头像地址
    val avatarUrl = MutableLiveData<String>()

    /**
     * Asks the backend for the picture's storage name, puts the file there, then saves the new
     * avatar id (update/head, which also updates the stored user). requestResult gets false when
     * any step is refused.
     */
    fun saveHeaderIcon(path: String?) {
        // A null path becomes File(""), so the name lookup below is made with an empty name.
        val file = File(path.orEmpty())
        requestResult.postLoading()
        viewModelScope.launch {
            val names = ossFileApi.fetchOssUniqueNames(file.name)
            // The answer is a map keyed by file name, so info is found under the same name that
            // was sent.
            val info = names.data?.get(file.name)
            if (!names.isSuccess || info == null) {
                requestResult.postValue(false)
                return@launch
            }
            uploadInfo.postValue(info)
            val uri = if (path.orEmpty().startsWith("content:")) Uri.parse(path) else Uri.fromFile(file)
            val uploaded = uploader.upload(UploadFile(uri, info.objectKey))
            // Any status other than 200 counts as a failed upload.
            if (uploaded.statusCode != 200) {
                requestResult.postValue(false)
                return@launch
            }
            val saved = settingRepository.notifyAvatarId(info.commonFileId.toString())
            // The avatar URL is posted only when the id was saved, and before the result.
            if (saved.isSuccess) avatarUrl.postValue(uploaded.ossUrl)
            requestResult.postValue(saved.isSuccess)
        }
    }
}
