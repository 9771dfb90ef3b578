/*
 * Runs as a bound service whose lifecycle scope collects suspend actions from a shared flow and
 * invokes them one at a time until the service is destroyed. Binding returns a local binder, and
 * the lifecycle callbacks only log.
 */
package com.rennovik.core.root.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.Logger2

class SoundPlayerService : LifecycleService() {

    private val binder = LocalBinder()

    // Queued actions, run one after another while the service is alive
    private val eventChannel = MutableSharedFlow<suspend () -> Unit>()


    inner class LocalBinder : Binder()

    override fun onBind(intent: Intent): IBinder? {
        // The superclass call moves the service lifecycle to started; its result is ignored in
        // favour of the local binder.
        super.onBind(intent)
        Logger2.logInfo("SoundPlayerService", "$this onBind ")
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        Logger2.logInfo("SoundPlayerService", "$this onCreate ")
        // The collector lives in lifecycleScope, so it is cancelled when the service is destroyed.
        lifecycleScope.launch {
            eventChannel.collect {
                it.invoke()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger2.logInfo("SoundPlayerService", "$this onDestroy ")
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger2.logInfo("SoundPlayerService", "$this onUnBind ")
        return super.onUnbind(intent)
    }
}
