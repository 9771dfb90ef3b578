package com.rennovik.transport.login.vm

import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.login.model.CodeLoginUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.CodeLoginCoroutine
import unnamed.LoginRepository
import unnamed.SendCodeCoroutine

class CodeLoginViewModel(val repository: LoginRepository) : HttpViewModel() {

    val _uiState = MutableStateFlow(CodeLoginUiModel(null, false))
    val uiState: StateFlow<CodeLoginUiModel> = _uiState.asStateFlow()

    /**
     * Starts null, so collectors can tell "no code sent yet" apart from a countdown: each sent code
     * puts a new countdown flow of the remaining milliseconds here.
     */
    val _sendCodeResult = MutableStateFlow<Flow<Long>?>(null)
    val sendCodeResult: StateFlow<Flow<Long>?> = _sendCodeResult.asStateFlow()

    /** 勾选或取消用户协议 */
    fun check() {
        _uiState.value = _uiState.value.copy(agreed = !_uiState.value.agreed)
    }

    /** 发送验证码 */
    fun sendVerifyCode(phone: String) {
        viewModelScope.launch { SendCodeCoroutine(this@CodeLoginViewModel, phone).run() }
    }

    /**
     * 验证码登录: the first missing or wrong field shows as the error hint and stops the login.
     */
    fun login(phone: String?, code: String?) {
        val hint = when {
            phone.isNullOrEmpty() -> "请输入手机号"
            !"^1[0-9]{10}$".toRegex().matches(phone) -> "请输入正确手机号"
            code.isNullOrEmpty() -> "请输入验证码"
            !_uiState.value.agreed -> "请同意用户协议"
            else -> null
        }
        _uiState.value = _uiState.value.copy(errorHint = hint)
        if (hint == null) {
            viewModelScope.launch { CodeLoginCoroutine(this@CodeLoginViewModel, phone!!, code!!).codeLogin() }
        }
    }
}
