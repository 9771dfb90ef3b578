package unnamed

/**
 * Hands back the given length, type and source as they are.
 */
class StreamResponseBody(private val mediaType: MediaType?, private val length: Long, private val bufferedSource: BufferedByteSource) : ResponseBody() {
    override fun contentLength(): Long = length

    override fun contentType(): MediaType? = mediaType

    override fun source(): BufferedByteSource = bufferedSource
}
