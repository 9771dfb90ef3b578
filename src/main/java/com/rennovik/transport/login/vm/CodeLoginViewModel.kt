package com.rennovik.transport.login.vm

import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.login.model.CodeLoginUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.LoginRepository

class CodeLoginViewModel(val repository: LoginRepository) : HttpViewModel() {

    val _uiState = MutableStateFlow(CodeLoginUiModel(null, false))
    val uiState: StateFlow<CodeLoginUiModel> = _uiState.asStateFlow()

    /**
     * Starts null, so collectors can tell "no result yet" apart from a success or failure Result.
     */
    val _sendCodeResult = MutableStateFlow<Result<Boolean>?>(null)
    val sendCodeResult: StateFlow<Result<Boolean>?> = _sendCodeResult.asStateFlow()
}
