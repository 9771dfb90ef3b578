package com.rennovik.transport.mine.vm

import androidx.lifecycle.SavedStateHandle

import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel

import unnamed.UserSafeRepository

class ModifyPwdViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: UserSafeRepository
) : HttpViewModel() {

    val modifyResult = HttpLiveData<Boolean>()  // 修改结果
    val sendCodeResult = HttpLiveData<Boolean>()  // 发验证码
    val verifyResult = HttpLiveData<Boolean>()  // 校验验证码

    /**
     * Starts empty and nothing in this class assigns it, so the value always comes from callers.
     */
    var password = ""
}
