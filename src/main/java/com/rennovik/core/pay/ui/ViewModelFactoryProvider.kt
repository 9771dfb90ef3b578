package com.rennovik.core.pay.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

// 定义ViewModel工厂提供者
class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Read when ViewModelLazy first resolves the view model.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
