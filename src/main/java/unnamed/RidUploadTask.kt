/*
 * Posts the given rid to the owner-info update endpoint through the worker's HTTP processor and
 * reports whether the parsed response counts as success.
 */
package unnamed

import com.rennovik.core.net.http.HttpParser
import com.rennovik.transport.shipper.work.PushWorker
import kotlin.coroutines.cancellation.CancellationException

class RidUploadTask(
    private val rid: String,
    private val worker: PushWorker
) {
    suspend fun upload(): Boolean {
        Logger2.logInfo("PushWorker", "uploadLocation: rid = $rid")
        val url = "resource/onwer/info/updateRid"
        val body = mapOf("rid" to rid)
        val result = try {
            val response =
                worker.httpProcessor.postWithBody(url = url, query = null, body = body)
            HttpParser.processApiResponse(
                url = url,
                query = null,
                body = body,
                apiResponse = response,
                clazz = Any::class.java
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other exception becomes a
            // failed result, so upload returns false instead of throwing.
            throw e
        } catch (e: Exception) {
            HttpParser.processApiError<Any?>(url = url, ex = e)
        }
        return result.isSuccess
    }
}
