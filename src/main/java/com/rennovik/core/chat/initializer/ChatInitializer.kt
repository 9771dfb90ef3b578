/*
 * Runs under androidx App Startup: it logs the call, then gives ListenerRegistry three
 * SdkInitializer objects built from one context with different integer arguments.
 */
package com.rennovik.core.chat.initializer

import android.content.Context
import androidx.startup.Initializer
import unnamed.ListenerRegistry
import unnamed.LogDispatcher
import unnamed.SdkInitializer

class ChatInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        LogDispatcher.info("ChatInitializer", "create")
        ListenerRegistry.addListener(context, SdkInitializer(context, 0))
        ListenerRegistry.pendingListeners.add(SdkInitializer(context, 2))
        ListenerRegistry.removedListeners.add(SdkInitializer(context, 1))
    }

    /**
     * An empty list means App Startup runs this with no other initializer first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
