/*
 * Resumes a suspended coroutine from either an HTTP callback or a media picker result listener.
 */
package unnamed

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationCallback(private val continuation: CancellableContinuation<Any?>) :
    ResponseCallback, OnResultCallbackListener<LocalMedia> {

    override fun onResponse(call: CancellableJob, response: Response) {
        // Only 2xx codes resume with the body; any other code, e.g. 404, resumes with an
        // HttpFailure wrapping the response.
        if (response.rawResponse.code in 200..299) {
            continuation.resume(response.body)
        } else {
            continuation.resumeWithException(HttpFailure(response))
        }
    }

    override fun onFailure(call: CancellableJob, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onCancel() {
        // The isActive check skips a continuation that was already cancelled or resumed.
        if (continuation.isActive) continuation.resume(null)
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Only the first picked item is returned; a null list resumes with null.
        if (continuation.isActive) continuation.resume(result?.first())
    }
}
