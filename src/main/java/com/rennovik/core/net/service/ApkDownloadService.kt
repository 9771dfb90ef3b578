/*
 * Android service whose onBind returns null, so clients cannot bind to it.
 */
package com.rennovik.core.net.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class ApkDownloadService : Service() {
    override fun onBind(intent: Intent): IBinder? = null
}
