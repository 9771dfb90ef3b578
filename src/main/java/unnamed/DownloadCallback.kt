package unnamed

/**
 * Listener of an APK download (ApkDownloadProgressPoller): the poller reports each polled progress
 * to onProgressChanged, which ApkProgressUpdate turns into progress, completion or failure.
 */
interface DownloadCallback {
    suspend fun onProgressChanged(progress: Int)

    fun onProgress(progress: Int)

    fun onCompleted()

    fun onFailed()
}
