/*
 * Hands ViewModelLazy the activity's ViewModelStore on demand, so the view model lives as long as
 * that store.
 */
package com.rennovik.core.pay.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// 定义ViewModel存储提供者
class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
