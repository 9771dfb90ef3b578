/*
 * Passes one progress value to the poller's listener, doing nothing when the listener is null: 0
 * to 99 go to onProgress, and 100 goes to onProgress and then onCompleted.
 */
package unnamed

/**
 * Apk下载进度更新.
 *
 *
 * @param downloader 下载管理类
 * @param progress 进度
 */
internal class ApkProgressUpdate(
    private val downloader: ApkDownloadProgressPoller,
    private val progress: Int
) {

    suspend fun updateProgress() = downloader.listener?.apply {
        Logger2.e("ApkDownloader", "progress = $progress")
        when {
            progress in 0..99 -> onProgress(progress)
            progress == 100 -> {
                Logger2.d("ApkDownloader", "onCompleted")
                onProgress(100)
                onCompleted()
            }

            else -> {
                Logger2.d("ApkDownloader", "onFailed")
                // Any other value, such as -1 or 101, is reported as a failure.
                onFailed()
            }
        }
    }
}
