package com.rennovik.transport.mine.vm

import androidx.lifecycle.SavedStateHandle

import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.User
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.core.root.BaseApplication

import kotlinx.coroutines.flow.Flow
import unnamed.SettingRepository

class UserSafeViewModel(savedStateHandle: SavedStateHandle, private val repository: SettingRepository)
	: HttpViewModel() {

	val verifyResult = HttpLiveData<Boolean>()  // 校验验证码

	/**
	 * Same local-database source as the nickname screen; construction throws if
	 * BaseApplication.instance is still null.
	 */
	val currentUser: Flow<User> = AppDatabase.getInstance(BaseApplication.instance!!).userDao().observeUser()

}
