/*
 * Reports a DownloadManager download's progress as a percentage to a callback on the main thread,
 * by querying the download's row in a loop. pollDownloadProgress keeps polling only while listener
 * is set, so clearing listener stops the loop at its next check. reportProgress switches to
 * Dispatchers.Main for each report. Progress 100 means success, and -1 means failure, removal or a
 * query error.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ApkDownloadProgressPoller(activity: FragmentActivity) {
    val context: Context = activity
    var downloadId: Long = 0
    var listener: DownloadCallback? = null

    suspend fun pollDownloadProgress(manager: DownloadManager, id: Long) {
        val query = DownloadManager.Query().setFilterById(id)
        // Polls every 500 ms until the listener is cleared, the download succeeds, fails or
        // disappears, or a query throws.
        while (listener != null) {

            manager.query(query).use { cursor ->
                try {
                    if (!cursor.moveToFirst()) {
                        // A missing row means the download was removed, so polling stops.
                        reportProgress(-1)
                        return
                    }

                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        reportProgress(100)
                        return
                    }
                    if (DownloadManager.STATUS_FAILED == status) {
                        reportProgress(-1)
                        return
                    }

                    val total = cursor.getLong(
                        cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                    )
                    val so_far = cursor.getLong(
                        cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                    )
                    if (total > 0) {
                        // The percentage is rounded down: 3,500,000 of 7,000,000 bytes gives 50.
                        // Multiplying before dividing keeps the precision in Long. While the total
                        // is not yet known (not positive), nothing is reported this round.
                        val progress = (so_far * 100 / total).toInt()
                        reportProgress(progress)
                    }

                    delay(500)
                } catch (e: Exception) {
                    logError("ApkDownloader", "queryDownloadProgress", e)
                    reportProgress(-1)
                    return
                }
            }
        }
    }

    private suspend fun reportProgress(progress: Int) {
        withContext(Dispatchers.Main) {
            // The listener is read again here, so a report made after it was cleared is dropped.
            listener?.onProgressChanged(progress)
        }
    }

}
