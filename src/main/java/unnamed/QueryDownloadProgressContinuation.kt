/*
 * Holds the state that pollDownloadProgress reads and writes through public vars while it is
 * suspended. invokeSuspend stores the incoming result and calls back into pollDownloadProgress,
 * passing this object.
 */
package unnamed

import android.app.DownloadManager
import android.database.Cursor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state of the download progress query
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
internal class QueryDownloadProgressContinuation(
    private val downloader: ApkDownloadProgressPoller,
    continuation: Continuation<*>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var labelBits = 0
    var result: Result<Any?>? = null
    var query: DownloadManager.Query? = null
    var cursor: Cursor? = null
    var savedValue: Any? = null
    var savedOther: Any? = null
    override fun invokeSuspend(`$completion`: Result<Any?>): Any? {
        result = `$completion`
        // Sets the sign bit and keeps the lower bits, so 1 becomes -2147483647. null and 0 are
        // then passed as the other arguments.
        labelBits = labelBits or Integer.MIN_VALUE
        return pollDownloadProgress(downloader, null, 0, this)
    }
}
