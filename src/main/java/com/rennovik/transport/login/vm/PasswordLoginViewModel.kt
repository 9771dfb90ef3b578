/*
 * Keeps the password login screen's state in a StateFlow and starts logins, each one launched as a
 * PasswordLoginAction in viewModelScope.
 */
package com.rennovik.transport.login.vm

import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.login.model.PasswordLoginUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.LoginRepository
import unnamed.PasswordLoginAction

class PasswordLoginViewModel(val repository: LoginRepository) : HttpViewModel() {

    val _uiState = MutableStateFlow(PasswordLoginUiModel(false, null, false))
    val uiState: StateFlow<PasswordLoginUiModel> = _uiState.asStateFlow()

    /** 密码登录, once the click listener has checked the fields */
    fun loginWithPassword(phone: String, password: String) {
        // The action runs through its invoke operator inside viewModelScope, so it is cancelled
        // when this view model is cleared.
        viewModelScope.launch { PasswordLoginAction(this@PasswordLoginViewModel, phone, password)() }
    }
}
