/*
 * Exposes the stored User as a Flow from the database's observeUser, and saveNick posts loading on
 * updateResult before starting changeNickNameTask with the nickname in viewModelScope.
 */
package com.rennovik.transport.mine.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.changeNickNameTask

import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.User
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.core.root.BaseApplication

import kotlinx.coroutines.flow.Flow
import unnamed.SettingRepository

class NickNameViewModel(savedStateHandle: SavedStateHandle, val repository: SettingRepository)
	: HttpViewModel() {

	/**
	 * Reads BaseApplication.instance with !!, so building this view model before it is set throws.
	 */
	val currentUser: Flow<User> = AppDatabase.getInstance(BaseApplication.instance!!).userDao().observeUser()

	val updateResult = HttpLiveData<Boolean>()


	fun saveNick(nickname: String) {
		updateResult.postLoading()
		viewModelScope.launch { changeNickNameTask(nickname) }
	}
}
