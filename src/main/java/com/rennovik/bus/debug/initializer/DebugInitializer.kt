/*
 * An androidx.startup initializer whose only work is to write one info log entry once
 * BaseInitializer has been created.
 */
package com.rennovik.bus.debug.initializer

import android.content.Context
import androidx.startup.Initializer
import com.rennovik.core.root.initializer.BaseInitializer
import unnamed.LogDispatcher

class DebugInitializer : Initializer<Unit> {
    /**
     * Listing BaseInitializer makes App Startup create it before this initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(BaseInitializer::class.java)
    }

    override fun create(context: Context) {
        LogDispatcher.logInfo("DebugInitializer", "onCreate")
    }
}
