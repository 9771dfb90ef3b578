package com.rennovik.transport.mine.vm

import androidx.lifecycle.SavedStateHandle

import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.core.net.model.AppInfoBean

import unnamed.SettingRepository

class SettingViewModel(
	savedStateHandle: SavedStateHandle,
	private val repository: SettingRepository
) : HttpViewModel() {

	/**
	 * Starts at zero for each ViewModel instance; nothing here resets or bounds it.
	 */
	var clickCount = 0  // 点击计数

	val appInfo = HttpLiveData<AppInfoBean>()  // app信息

}
