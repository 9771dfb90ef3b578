package com.rennovik.transport.mine.vm

import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import unnamed.UserSafeRepository

class ModifyPhoneViewModel(
    savedStateHandle: SavedStateHandle,
    val userSafeRepository: UserSafeRepository
) : HttpViewModel() {

    val tag = "ModifyPhoneViewModel"
    /**
     * Separate results let the check, update and send steps be observed on their own.
     */
    val checkResult = HttpLiveData<Boolean>()
    val updateResult = HttpLiveData<Boolean>()
    val sendResult = HttpLiveData<Boolean>()
    /**
     * Starts as an empty string, never null.
     */
    var phone = ""
}
