/*
 * An App Startup initializer whose create only logs a debug line. Its real effect comes from
 * dependencies: App Startup creates every listed initializer (UI, web, map, mine, order) before
 * this one, so those modules are ready when AppInitializer runs.
 */
package com.rennovik.transport.shipper.initializer

import android.content.Context

import androidx.startup.Initializer

import com.rennovik.core.map.initializer.MapInitializer
import com.rennovik.core.ui.initializer.UiInitializer
import com.rennovik.core.web.WebInitializer
import com.rennovik.transport.mine.initializer.MineInitializer
import com.rennovik.transport.order.initializer.OrderInitializer

import unnamed.LogDispatcher

class AppInitializer: Initializer<Unit> {
    override fun create(context: Context) {
        LogDispatcher.debug("AppInitializer", "create")
    }
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        UiInitializer::class.java,
        WebInitializer::class.java,
        MapInitializer::class.java,

        MineInitializer::class.java,
        OrderInitializer::class.java,

    )
}
