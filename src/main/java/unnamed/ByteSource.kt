/*
 * Declares an okio-style byte source: buffered reads, a timeout, and closing that may throw
 * IOException.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import okio.Buffer
import okio.Timeout

interface ByteSource : Closeable {
    @Throws(IOException::class)
    fun read(sink: Buffer, byteCount: Long): Long
    fun timeout(): Timeout
    @Throws(IOException::class)
    override fun close()
}
