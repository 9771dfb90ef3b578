package unnamed

import android.view.View
import com.rennovik.core.net.download.ApkDownloadListenerObserver
import com.rennovik.core.ui.popup.ApkUpdatePopup
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Downloads the new version's APK through the system download manager and shows its progress in
 * the update popup; a failed download brings the update buttons back. The install is offered when
 * the download manager reports the download complete (ApkDownloadReceiver).
 */
class ApkDownloadJob(
    private val popup: ApkUpdatePopup,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val poller = ApkDownloadProgressPoller(popup.activity)
        popup.activity.lifecycle.addObserver(ApkDownloadListenerObserver(poller))
        poller.listener = object : DownloadCallback {
            override suspend fun onProgressChanged(progress: Int) {
                ApkProgressUpdate(poller, progress).updateProgress()
            }

            override fun onProgress(progress: Int) {
                popup.binding?.linearProgressIndicator?.progress = progress
                popup.binding?.tvProgress?.text = "$progress%"
            }

            override fun onCompleted() {
                poller.listener = null
            }

            override fun onFailed() {
                poller.listener = null
                popup.binding?.progressLayout?.visibility = View.GONE
                popup.binding?.buttonLayout?.visibility = View.VISIBLE
                popup.showToast("下载失败，请重试")
            }
        }
        ApkDownloadCoroutine(poller, url, "shipper-${popup.updateInfo.newVersion}.apk")
    }
}
