/*
 * Publishes the application object through a static field and registers one activity lifecycle
 * tracker, guarded by a flag on ActivityRegistry so it is registered only once.
 */
package com.rennovik.core.root

import android.app.Application
import android.content.Context
import unnamed.ActivityLifecycleTracker
import unnamed.ActivityRegistry

open class BaseApplication : Application() {
    companion object {
        lateinit var instance: BaseApplication
    }

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set here, before onCreate runs, so startup code can already read instance.
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        if (!ActivityRegistry.initialized) {
            registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
            ActivityRegistry.initialized = true
        }
    }
}
