/*
 * Clears the poller's listener when the observed lifecycle owner is destroyed, so the poller drops
 * that reference.
 */
package com.rennovik.core.net.download

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.ApkDownloadProgressPoller

class ApkDownloadListenerObserver(private val downloader: ApkDownloadProgressPoller) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        downloader.listener = null
    }
}
