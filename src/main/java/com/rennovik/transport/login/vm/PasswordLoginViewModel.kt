package com.rennovik.transport.login.vm

import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.login.model.PasswordLoginUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.LoginRepository

class PasswordLoginViewModel(val repository: LoginRepository) : HttpViewModel() {

    /**
     * uiState shows this same flow read-only; StateFlow skips an update equal to its current
     * value.
     */
    val _uiState = MutableStateFlow(PasswordLoginUiModel(false, null, false))
    val uiState: StateFlow<PasswordLoginUiModel> = _uiState.asStateFlow()
}
