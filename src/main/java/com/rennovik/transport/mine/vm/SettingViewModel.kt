/*
 * Sends logout and version-check requests through the repository in viewModelScope. Each posts
 * loading first, then either a value or an HttpException built from the response's code and
 * message, each on its own HttpLiveData.
 */
package com.rennovik.transport.mine.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import kotlinx.coroutines.launch

import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.core.net.model.AppInfoBean

import unnamed.SettingRepository

class SettingViewModel(
	savedStateHandle: SavedStateHandle,
	val repository: SettingRepository
) : HttpViewModel() {

	var clickCount = 0  // 点击计数

	val appInfo = HttpLiveData<AppInfoBean>()  // app信息
	val logoutResult = HttpLiveData<Boolean>()  // 退出登录结果

	/** Logs out on the server (user/owner/loginOut). */
	fun logout() {
		logoutResult.postLoading()
		viewModelScope.launch {
			val result = repository.loginOut()
			if (result.isSuccess) {
				logoutResult.postValue(true)
			} else {
				// A null msg becomes an empty message rather than failing.
				logoutResult.postError(HttpException(result.code, result.msg ?: ""))
			}
		}
	}

	/** Asks the server for the newest version; appInfo gets it. */
	fun checkVersion() {
		appInfo.postLoading()
		viewModelScope.launch {
			val result = repository.checkVersion()
			val info = result.data
			// A success with null data still counts as an error here and posts the response's code
			// and message.
			if (result.isSuccess && info != null) {
				appInfo.postValue(info)
			} else {
				appInfo.postError(HttpException(result.code, result.msg ?: ""))
			}
		}
	}
}
