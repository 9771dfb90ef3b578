/*
 * App Startup initializer that sets up MMKV storage in a configs folder under the app's files
 * directory, then registers an SdkInitializer listener; it declares no dependencies on other
 * initializers.
 */
package com.rennovik.core.root.initializer

import android.content.Context
import androidx.startup.Initializer
import com.tencent.mmkv.MMKV
import java.io.File
import unnamed.ListenerRegistry
import unnamed.LogDispatcher
import unnamed.SdkInitializer

class BaseInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        LogDispatcher.logWarning("BaseInitializer", "create: BaseInitializer")
        val mmkvPath = context.filesDir.path + "/configs"
        val file = File(mmkvPath)
        // The directory is created first so that MMKV is given a folder that already exists.
        if (file.exists().not()) file.mkdirs()
        MMKV.initialize(context, mmkvPath)
        ListenerRegistry.addListener(context, SdkInitializer(context, 1))
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
