/*
 * Offers the stored User as a Flow and a suspend deleteAccount that reports through verifyResult.
 */
package com.rennovik.transport.mine.vm

import androidx.lifecycle.SavedStateHandle

import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.User
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.core.root.BaseApplication

import kotlinx.coroutines.flow.Flow
import unnamed.SettingRepository

class UserSafeViewModel(savedStateHandle: SavedStateHandle, val repository: SettingRepository)
	: HttpViewModel() {

	val verifyResult = HttpLiveData<Boolean>()  // 校验验证码

	/**
	 * Reads BaseApplication.instance with !!, so building this view model before it is set throws.
	 */
	val currentUser: Flow<User> = AppDatabase.getInstance(BaseApplication.instance!!).userDao().observeUser()

	/** Closes the account (user/cancel/save); true on success, else the server's error. */
	suspend fun deleteAccount() {
		// Unlike the other requests, no loading state is posted and no coroutine is launched; the
		// caller must run this from a coroutine and owns its cancellation.
		val result = repository.deleteUser()
		if (result.isSuccess) {
			verifyResult.postValue(true)
		} else {
			verifyResult.postError(HttpException(result.code, result.msg ?: ""))
		}
	}
}
