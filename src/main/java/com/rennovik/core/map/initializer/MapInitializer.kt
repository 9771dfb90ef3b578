/*
 * An App Startup entry that registers one MapSdkInitializer with ListenerRegistry, using the
 * context App Startup supplies, and declares no prerequisite initializers.
 */
package com.rennovik.core.map.initializer

import android.content.Context
import androidx.startup.Initializer
import unnamed.ListenerRegistry
import unnamed.MapSdkInitializer

class MapInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        ListenerRegistry.addListener(context, MapSdkInitializer())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
