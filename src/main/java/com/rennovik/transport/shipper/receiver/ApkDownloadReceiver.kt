/*
 * Handles DownloadManager completion broadcasts by starting the system package installer for the
 * finished file. Any other action is ignored.
 */
package com.rennovik.transport.shipper.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import unnamed.LogDispatcher

class ApkDownloadReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // When the extra is absent, the default of 1 is used, so download id 1 is queried.
        val reference: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1)
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
            // DownloadManager returns null when the download did not succeed, and then no install
            // activity is started.
            val uri = downloadManager.getUriForDownloadedFile(reference)
            LogDispatcher.debug("ApkDownloadReceiver", "下载完成 downloadId = $reference uri = $uri")
            if (null != uri) {

                var intent: Intent? = null
                // From API 24 (N), ACTION_INSTALL_PACKAGE is used with a read grant on the URI.
                // Below that, a VIEW intent carries the APK MIME type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                    intent.data = uri
                    // 授予临时读取权限
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                } else {
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "application/vnd.android.package-archive")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // Both branches set FLAG_ACTIVITY_NEW_TASK because a receiver's context is not an
                // Activity.
                context.startActivity(intent)
            }
        }
    }
}
