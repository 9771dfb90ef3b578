package unnamed

import java.io.Closeable
import java.io.IOException

/**
 * Extends Closeable, so a source can be closed automatically with Kotlin's use.
 */
interface ByteSource : Closeable {
    @Throws(IOException::class)
    fun read(sink: Buffer2, byteCount: Long): Long
    fun timeout(): Timeout2
    @Throws(IOException::class)
    override fun close()
}
