/*
 * Supplies an OkHttp response body whose type, length and source are fixed at construction and
 * returned unchanged by each accessor.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

class StreamResponseBody(private val mediaType: MediaType?, private val length: Long, private val bufferedSource: BufferedSource) : ResponseBody() {
    override fun contentLength(): Long = length

    override fun contentType(): MediaType? = mediaType

    override fun source(): BufferedSource = bufferedSource
}
