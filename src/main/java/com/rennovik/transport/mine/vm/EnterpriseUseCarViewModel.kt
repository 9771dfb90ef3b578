/*
 * Holds the enterprise car-use application form and takes it from loading, through editing, to
 * submission. queryAuthEnterpriseInfo replaces formState with the stored certification, converted
 * to a form bean. Each update method then copies the current form with one field changed. submit
 * and submitAgain convert that form to an EnterpriseInfoBean and report to submitResult.
 * uploadCargoImage is separate from the form: it posts the uploaded picture's id to imageLiveData
 * and its progress to httpStatusFlow.
 */
package com.rennovik.transport.mine.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.commonly.model.Region
import com.rennovik.transport.mine.model.EnterpriseFormBean
import com.rennovik.transport.mine.model.EnterpriseImage
import com.rennovik.transport.mine.model.EnterpriseInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CargoImageRequest
import unnamed.EnterpriseUseCarRepository
import unnamed.ImageSource
import unnamed.OssUploader
import unnamed.StateFlowWrapper
import unnamed.setLoading

class EnterpriseUseCarViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: EnterpriseUseCarRepository,
    val ossUploader: OssUploader
) : HttpViewModel() {
    //企业的表单数据
    val formState: MutableStateFlow<EnterpriseFormBean?> = MutableStateFlow(EnterpriseFormBean())
    val formWrapper = StateFlowWrapper(formState)

    /**
     * Reads BaseApplication.instance with !!, so that instance must be set before this view model
     * is constructed.
     */
    val user = AppDatabase.getInstance(BaseApplication.instance!!).userDao().observeUser()
    val imageLiveData = MutableLiveData<EnterpriseImage>()
    val regions = MutableLiveData<List<Region>>()
    /**
     * Refers to the same MutableLiveData object as regions, so a value posted to either one is
     * seen through both.
     */
    val regionData = regions
    /**
     * Falls back to 2 when the saved state has no "regionType" entry.
     */
    val regionType: Int = savedStateHandle["regionType"] ?: 2

    /**
     * 提交申请的返回结果
     */
    val submitResult = HttpLiveData<Any>()

    val requestResult = HttpLiveData<Any>()

    /**
     * 查询已有的认证信息
     */
    fun queryAuthEnterpriseInfo() {
        // The request runs on the IO dispatcher, and only the assignment to formState is switched
        // to Main.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryAuthEnterpriseInfo()
            if (result.isSuccess) {
                // A successful result with null data leaves the current form untouched.
                result.data?.let {
                    val enterpriseForm = EnterpriseFormBean.convert(it)
                    withContext(Dispatchers.Main) {
                        formState.value = enterpriseForm
                    }
                }
            }
            // A failure is only printed; nothing is posted, so observers of this view model see no
            // error.
            if (!result.isSuccess) {
                HttpException(result.code, result.msg ?: "").printStackTrace()
            }
        }
    }

    fun updateCityCode(cityCode: String) {
        // When formState holds null, ?.copy yields null, so every update method writes null back
        // and the edit is lost.
        formState.value = formState.value?.copy(cityCode = cityCode)
    }

    fun updateCityName(cityName: String) {
        formState.value = formState.value?.copy(cityName = cityName)
    }

    fun updateProvinceCode(provinceCode: String) {
        formState.value = formState.value?.copy(provinceCode = provinceCode)
    }

    fun updateProvinceName(provinceName: String) {
        formState.value = formState.value?.copy(provinceName = provinceName)
    }

    // The form's inputs (the text watchers of the screen).
    fun updateEnterpriseName(companyName: String) {
        formState.value = formState.value?.copy(companyName = companyName)
    }

    fun updateUnifiedSocialCode(uscCode: String) {
        formState.value = formState.value?.copy(uscCode = uscCode)
    }

    fun updateContacts(contact: String) {
        formState.value = formState.value?.copy(contact = contact)
    }

    fun updatePhone(contactPhone: String) {
        formState.value = formState.value?.copy(contactPhone = contactPhone)
    }

    fun updateRemark(useCarRequirement: String) {
        formState.value = formState.value?.copy(useCarRequirement = useCarRequirement)
    }

    suspend fun submit() {
        // With a null form this returns without posting anything to submitResult.
        val value = formState.value ?: return
        val data = EnterpriseInfoBean.convert(value)
        val requestResult = repository.applyEnterprise(data)
        // A success whose data is null matches neither branch, so submitResult receives neither a
        // value nor an error.
        if (requestResult.isSuccess && requestResult.data != null) {
            submitResult.postValue(requestResult.data)
        }
        if (!requestResult.isSuccess) {
            submitResult.postError(HttpException(requestResult.code, requestResult.msg ?: ""))
        }
    }

    /**
     * 再次申请
     */
    suspend fun submitAgain() {
        val value = formState.value ?: return
        val data = EnterpriseInfoBean.convert(value)
        // Follows the same steps as submit; only the repository call differs.
        val requestResult = repository.againApplyEnterprise(data)
        if (requestResult.isSuccess && requestResult.data != null) {
            submitResult.postValue(requestResult.data)
        }
        if (!requestResult.isSuccess) {
            submitResult.postError(HttpException(requestResult.code, requestResult.msg ?: ""))
        }
    }

    fun uploadCargoImage(image: ImageSource) {
        val path = image.path
        // A null or empty path returns before any status change or upload starts.
        if (path.isNullOrEmpty())
            return
        viewModelScope.launch {
            httpStatusFlow.setLoading()
            val result = ossUploader.uploadFile(
                CargoImageRequest(image.name, path),
            )
            result.onSuccess {
                imageLiveData.postValue(EnterpriseImage.fromId(it.fid))
                httpStatusFlow.value = HttpStatus.COMPLETE
            }.onFailure {
                httpStatusFlow.value = HttpStatus.ERROR(
                    HttpException("400", it.message ?: "")
                )
            }
        }
    }
}
