/*
 * Registers a listener built around the app context with a registry at startup. BaseInitializer is
 * declared as a dependency, so the startup library initializes it first.
 */
package com.rennovik.core.web

import android.content.Context
import androidx.startup.Initializer
import com.rennovik.core.root.initializer.BaseInitializer
import unnamed.TbsInitializer
import unnamed.ListenerRegistry

class WebInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        ListenerRegistry.addListener(context, TbsInitializer(context))
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(BaseInitializer::class.java)
    }
}
