/*
 * Registers a new RouterInitializer with ListenerRegistry, passing the context, when
 * androidx.startup runs this initializer.
 */
package com.rennovik.transport.order.initializer

import android.content.Context
import androidx.startup.Initializer
import unnamed.ListenerRegistry
import unnamed.RouterInitializer

class OrderInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        ListenerRegistry.addListener(context, RouterInitializer())
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> {
        // The list is empty, so no other initializer has to run first.
        return emptyList()
    }
}
