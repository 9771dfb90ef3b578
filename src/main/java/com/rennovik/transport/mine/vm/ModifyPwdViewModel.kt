/*
 * Runs a two-step password change: validate first checks the phone and code and keeps the returned
 * token, then a later call resets the password with that token. Each step posts loading to its own
 * HttpLiveData, runs in viewModelScope, and posts either true or an HttpException built from the
 * result's code and message. sendVerifyCode posts loading on sendCodeResult and starts
 * ModifyPwdSendCodeCoroutine with this view model and the phone.
 */
package com.rennovik.transport.mine.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.rennovik.core.net.http.HttpException
import unnamed.ModifyPwdSendCodeCoroutine

import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel

import unnamed.UserSafeRepository

class ModifyPwdViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: UserSafeRepository
) : HttpViewModel() {

    val modifyResult = HttpLiveData<Boolean>()  // 修改结果
    val sendCodeResult = HttpLiveData<Boolean>()  // 发验证码
    val verifyResult = HttpLiveData<Boolean>()  // 校验验证码

    /**
     * Set to the first argument only after a successful reset; stays empty otherwise.
     */
    var password = ""

    /**
     * The preventSkipCode that checkCode answers; empty until the code is verified.
     */
    var token = ""

    fun sendVerifyCode(phone: String) {
        sendCodeResult.postLoading()
        viewModelScope.launch { ModifyPwdSendCodeCoroutine(this@ModifyPwdViewModel, phone) }
    }

    /**
     * First the phone and its code (findPwd/checkCode), then the new password and its repeat
     * (findPwd/resetPwd).
     */
    fun validate(first: String, second: String) {
        // An empty token selects the verification step and verifyResult; any other token selects
        // the reset and modifyResult.
        val result = if (token.isEmpty()) verifyResult else modifyResult
        result.postLoading()
        viewModelScope.launch {
            val r = if (token.isEmpty()) repository.checkOriginPwd(first, second) else repository.resetPwd(first, second, token)
            if (r.isSuccess) {
                // A success with null data leaves token empty, so the next validate repeats
                // verification instead of resetting.
                if (token.isEmpty()) token = r.data?.toString().orEmpty() else password = first
                result.postValue(true)
            } else {
                result.postError(HttpException(r.code, r.msg ?: ""))
            }
        }
    }
}
