package com.rennovik.transport.mine.vm

import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import kotlinx.coroutines.launch
import unnamed.getDriverInfo
import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import unnamed.FavoritesDriverRepository

/**
 * 添加司机页面的ViewModel
 */
class AddDriverViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: FavoritesDriverRepository
) : HttpViewModel() {
    
    /**
     * Boolean result of adding a driver, delivered to the page as HttpLiveData.
     */
    val addResult = HttpLiveData<Boolean>()

    /**
     * Looks the driver up by phone and adds them to the favourite drivers; the plate is only
     * shown on the form.
     */
    fun save(phone: String?, plate: String?) {
        if (phone.isNullOrEmpty() || phone.length != 11) {
            addResult.postError(HttpException("-1", "请输入正确的手机号码"))
            return
        }
        addResult.postLoading()
        viewModelScope.launch { getDriverInfo(phone) }
    }
}
