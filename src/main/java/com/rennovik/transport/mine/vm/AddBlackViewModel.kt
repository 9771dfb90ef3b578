/*
 * Checks the phone number, then fetches the driver's info from the repository in the view model's
 * scope and adds that driver with contact type 2. Loading, errors and success are reported through
 * addResult.
 */
package com.rennovik.transport.mine.vm

import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import unnamed.FavoritesDriverRepository

class AddBlackViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: FavoritesDriverRepository
) : HttpViewModel() {
    
    /**
     * Once the phone passes the check, observers see loading and then one error or true for that
     * save call.
     */
    val addResult = HttpLiveData<Boolean>()

    /**
     * Looks the driver up by phone and puts them on the black list (contact type 2); the plate is
     * only shown on the form.
     */
    fun save(phone: String?, plate: String?) {
        // Only an 11-character string passes. Null, empty or, for example, a 10-character input
        // posts a local error with code -1, and no network call is made.
        if (phone.isNullOrEmpty() || phone.length != 11) {
            addResult.postError(HttpException("-1", "请输入正确的手机号码"))
            return
        }
        addResult.postLoading()
        viewModelScope.launch {
            val result = repository.getDriverInfo(phone)
            val driver = result.data
            // A failed lookup and a successful one with no data both end here. When the server
            // sends no message, the fallback text is used.
            if (!result.isSuccess || driver == null) {
                addResult.postError(HttpException(result.code, result.msg ?: "未找到该司机"))
                return@launch
            }
            // The id and name come from the lookup, but the phone is the one typed by the user.
            val added = repository.addDriver(driver.driverId, driver.userName, phone, 2)
            if (added.isSuccess) {
                addResult.postValue(true)
            } else {
                addResult.postError(HttpException(added.code, added.msg ?: ""))
            }
        }
    }
}
