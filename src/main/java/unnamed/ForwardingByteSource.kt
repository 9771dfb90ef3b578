/*
 * Abstract Okio source wrapper that passes read, timeout and close unchanged to the wrapped
 * delegate; toString shows the class name around the delegate.
 */
package unnamed

import java.io.IOException
import okio.Buffer
import okio.Source
import okio.Timeout

/** A [Source] that forwards every call to [delegate]. */
abstract class ForwardingByteSource(
    @get:JvmName("delegate")
    val delegate: Source
) : Source {
    /**
     * Returns the same delegate as the property, exposed under a separate JVM method name.
     */
    fun `_deprecated_delegate`(): Source {
        return delegate
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        return delegate.read(sink, byteCount)
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    override fun toString(): String {
        return "${javaClass.simpleName}($delegate)"
    }
}
