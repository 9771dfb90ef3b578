/*
 * Wraps a Source so that each read and close runs between the timeout's enter and exit. When exit
 * reports that the deadline passed, the call ends with the timeout's exception instead of its
 * result.
 */
package unnamed

import java.io.IOException
import okio.Buffer
import okio.Source
import okio.Timeout

class TimeoutSource(
    timeout: SocketAsyncTimeout,
    source: Source
) : ByteSource {
    val timeout: SocketAsyncTimeout = timeout
    val source: Source = source

    override fun read(sink: Buffer, byteCount: Long): Long {
        timeout.enter()
        val result = try {
            try {
                source.read(sink, byteCount)
            } catch (e: IOException) {
                // An IOException is replaced by a timeout exception wrapping it only when the
                // deadline passed.
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            // Every failure, including the one rethrown above, also calls exit before propagating.
            timeout.exit()
            throw e
        }
        if (timeout.exit()) throw timeout.newTimeoutException(null)
        return result
    }

    override fun close() {
        timeout.enter()
        try {
            try {
                source.close()
            } catch (e: IOException) {
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            timeout.exit()
            throw e
        }
        if (timeout.exit()) throw timeout.newTimeoutException(null)
    }

    override fun timeout(): Timeout = timeout

    override fun toString() = "AsyncTimeout.source($source)"
}
