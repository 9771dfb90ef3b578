package com.rennovik.transport.mine.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.core.oss.model.UploadFileInfo
import com.rennovik.core.root.BaseApplication
import unnamed.FileUploader
import unnamed.OssFileApi
import unnamed.SettingRepository

class InformationViewModel(
    savedStateHandle: SavedStateHandle,
    val settingRepository: SettingRepository,
    val ossFileApi: OssFileApi
) : HttpViewModel() {


    val requestResult = HttpLiveData<Any>()

    val tag = "InformationViewModel"

    // 数据库中用户信息
    val user = AppDatabase.getInstance(BaseApplication.instance!!).userDao().observeUser()

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var uploader: FileUploader

    // 上传返回信息
    val uploadInfo = MutableLiveData<UploadFileInfo>()

    val booleanResult = MutableLiveData<Boolean>()
}
