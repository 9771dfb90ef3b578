/*
 * Exposes the user row observed from the local database; BaseApplication.instance must already be
 * set when this view model is built.
 */
package com.rennovik.transport.mine.vm

import androidx.lifecycle.SavedStateHandle
import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.core.root.BaseApplication

class MineViewModel(savedStateHandle: SavedStateHandle) : HttpViewModel() {
    val user = AppDatabase.getInstance(BaseApplication.instance!!).userDao().observeUser()
}
