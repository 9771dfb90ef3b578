/*
 * Registers a RouteRegistrar with ListenerRegistry when androidx.startup runs this initializer; an
 * empty dependency list leaves it no ordering constraints.
 */
package com.rennovik.transport.mine.initializer

import android.content.Context
import androidx.startup.Initializer
import unnamed.ListenerRegistry
import unnamed.RouteRegistrar

/**
 * 模块路由初始化
 */
class MineInitializer : Initializer<Unit> {
    override fun create(context: Context) {

        ListenerRegistry.addListener(context, RouteRegistrar())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // No dependencies on other libraries.
        return emptyList()
    }
}
