/*
 * Turns callback results into the result of one suspended coroutine. A response resumes it with
 * the response, and a failure resumes it with the exception. A cancelled pick resumes it with
 * null, and a media pick resumes it with the first item. Cancel and media results resume only
 * while the continuation is still active.
 */
package unnamed

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationCallback(
    private val continuation: CancellableContinuation<Any?>
) : ResponseCallback, OnResultCallbackListener<LocalMedia> {

    override fun onResponse(call: CancellableJob, response: CallResponse) {
        continuation.resume(response)
    }

    override fun onFailure(call: CancellableJob, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onCancel() {
        continuation.takeIf { it.isActive }?.resume(null)
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        Logger2.log(
            "MediaSelectorHelper",
            "path: ${result?.getOrNull(0)?.path}  ---   ${result?.getOrNull(0)?.realPath}"
        )
        // For a null or empty list, firstOrNull gives null, so the coroutine resumes with null.
        continuation.takeIf { it.isActive }?.resume(result?.firstOrNull())
    }
}
