/*
 * Drives a two-step phone change through validate. While token is empty, validate checks the
 * original number and code with checkOrigin, then stores the returned token and that number. Later
 * calls hand the new number and code to newPhoneCoroutine instead. Each step reports through its
 * own live data: checkResult, newPhoneResult, or sendCodeResult.
 */
package com.rennovik.transport.mine.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import unnamed.UserSafeRepository
import unnamed.modifyPhoneSendCode
import unnamed.newPhoneCoroutine
import com.rennovik.core.net.http.HttpException

class ModifyPhoneViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: UserSafeRepository
) : HttpViewModel() {

    val tag = "ModifyPhoneViewModel"
    val checkResult = HttpLiveData<Boolean>()
    val newPhoneResult = HttpLiveData<Boolean>()
    val sendCodeResult = HttpLiveData<Boolean>()
    var phone = ""

    /**
     * The skip code that checkOrigin answers; empty until the original number is verified.
     */
    var token = ""

    fun sendVerifyCode(phone: String) {
        sendCodeResult.postLoading()
        // Loading is posted before the coroutine starts, so the state appears even if launching is
        // delayed.
        viewModelScope.launch { modifyPhoneSendCode(phone) }
    }

    /**
     * First the original number and its code (checkOrigin), then the new number and its code.
     */
    fun validate(phone: String, code: String) {
        viewModelScope.launch {
            // An empty token selects the first step; a later call with a token goes on to the new
            // number.
            if (token.isEmpty()) {
                checkResult.postLoading()
                val result = repository.checkOrigin(phone, code)
                if (result.isSuccess) {
                    // A successful check with null data leaves token as "", so the next validate
                    // call repeats the first step.
                    token = result.data.orEmpty()
                    // The qualifier is needed because the parameter phone shadows the property.
                    this@ModifyPhoneViewModel.phone = phone
                    checkResult.postValue(true)
                } else {
                    checkResult.postError(HttpException(result.code, result.msg ?: ""))
                }
            } else {
                // Only the loading state is posted here; the final result is left to
                // newPhoneCoroutine.
                newPhoneResult.postLoading()
                newPhoneCoroutine(phone, code)
            }
        }
    }
}
