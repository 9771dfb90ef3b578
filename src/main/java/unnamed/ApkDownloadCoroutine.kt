/*
 * Enqueues an APK download with Android's DownloadManager into the public Downloads directory,
 * stores the returned download id on the poller, and starts progress polling only when the poller
 * has a listener set.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

suspend fun ApkDownloadCoroutine(poller: ApkDownloadProgressPoller, url: String, fileName: String) {
    val downloadManager = poller.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val uri = Uri.parse(url)
    val request = DownloadManager.Request(uri).apply {
        setMimeType("application/vnd.android.package-archive")
        setTitle("示例物流应用")
        setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        setAllowedOverRoaming(true)
        setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    }
    // The id is saved on the poller first, because the polling branch reads it back from that same
    // field.
    poller.downloadId = downloadManager.enqueue(request)
    poller.listener?.let {
        val downloadId = poller.downloadId
        poller.pollDownloadProgress(downloadManager, downloadId)
    }
}
