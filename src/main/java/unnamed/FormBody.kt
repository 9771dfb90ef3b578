/*
 * Builds a form-urlencoded request body from name and value lists that are already encoded.
 * writeOrCountBytes serves two callers. contentLength writes into a scratch buffer only to measure
 * it. writeTo writes straight into the sink's buffer. Both produce the same name=value pairs
 * joined by ampersands.
 */
package unnamed

import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.internal.toImmutableList
import okio.Buffer
import okio.BufferedSink

class FormBody(encodedNames: ArrayList<String>, encodedValues: ArrayList<String>) : RequestBody() {
    val encodedNames: List<String> = encodedNames.toImmutableList()
    val encodedValues: List<String> = encodedValues.toImmutableList()

    fun writeOrCountBytes(sink: BufferedSink?, countBytes: Boolean): Long {
        var byteCount = 0L
        val buffer: Buffer = if (countBytes) {
            Buffer()
        } else {
            // Writing mode needs a sink; only contentLength passes null, and it also passes
            // countBytes true.
            sink!!.buffer
        }
        // Names and values are paired by index, so encodedValues must be at least as long as
        // encodedNames.
        for (i in 0 until encodedNames.size) {
            if (i > 0) {
                buffer.writeByte('&'.code)
            }
            buffer.writeUtf8(encodedNames[i])
            buffer.writeByte('='.code)
            buffer.writeUtf8(encodedValues[i])
        }
        if (countBytes) {
            byteCount = buffer.size
            buffer.clear()
        }
        // In writing mode this stays 0, so only the counting path reports a size. For example,
        // names [a, b] with values [1, 22] measure 8 bytes as a=1&b=22.
        return byteCount
    }

    override fun contentLength() = writeOrCountBytes(sink = null, countBytes = true)

    override fun contentType(): MediaType? {
        return CONTENT_TYPE
    }

    override fun writeTo(sink: BufferedSink) {
        writeOrCountBytes(sink, false)
    }

    companion object {
        val CONTENT_TYPE: MediaType = "application/x-www-form-urlencoded".toMediaType()
    }

    class FormBodyBuilder {
        val charset: Charset? = null
        val names = ArrayList<String>()
        val values = ArrayList<String>()
    }
}
