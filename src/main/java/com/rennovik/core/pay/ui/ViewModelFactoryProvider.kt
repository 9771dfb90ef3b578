/*
 * Supplies the activity's default ViewModel factory to ViewModelLazy only when the view model is
 * first read.
 */
package com.rennovik.core.pay.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// 定义ViewModel工厂提供者
class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
