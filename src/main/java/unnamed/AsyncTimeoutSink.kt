/*
 * Wraps a Sink so every write, flush and close on the delegate runs between timeout.enter() and
 * timeout.exit(). If exit() reports that the deadline passed, the call ends with the timeout's
 * exception, with any IOException from the delegate as its cause. write passes data to the
 * delegate in chunks and enters the timeout once per chunk, so each chunk gets its own window.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import okio.Buffer
import okio.checkOffsetAndCount
import okio.Sink
import okio.Timeout

internal class AsyncTimeoutSink(
    private val timeout: SocketAsyncTimeout,
    private val delegate: Sink
) : Sink {

    override fun write(source: Buffer, byteCount: Long) {
        // Fails up front if byteCount is negative or larger than source.size, which also keeps
        // source.head non-null inside the loop.
        checkOffsetAndCount(source.size, 0L, byteCount)
        var remaining = byteCount
        while (remaining > 0L) {
            // Count how many bytes to write. This loop guarantees we split on a segment boundary.
            var toWrite = 0L
            var s: okio.Segment = source.head!!
            // Writes are split into chunks of at most 64 KiB.
            while (toWrite < 65536L) {
                val segmentSize = (s.limit - s.pos)
                toWrite += segmentSize
                if (toWrite < remaining) {
                    s = s.next!!
                } else {
                    toWrite = remaining
                    break
                }
            }

            // Emit one write. Only this section is subject to the timeout.
            var throwOnTimeout = false
            timeout.enter()
            try {
                delegate.write(source, toWrite)
                // Set only when the delegate returned normally, so the finally block raises a
                // timeout without a cause only in that case.
                throwOnTimeout = true
            } catch (e: IOException) {
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            } finally {
                val exitResult = timeout.exit()
                if (throwOnTimeout && exitResult) throw timeout.newTimeoutException(null)
            }
            remaining -= toWrite
        }
    }

    override fun close() {
        var throwOnTimeout = false
        timeout.enter()
        try {
            delegate.close()
            throwOnTimeout = true
        } catch (e: IOException) {
            throw if (timeout.exit()) timeout.newTimeoutException(e) else e
        } finally {
            val exitResult = timeout.exit()
            if (throwOnTimeout && exitResult) throw timeout.newTimeoutException(null)
        }
    }

    override fun flush() {
        var throwOnTimeout = false
        timeout.enter()
        try {
            delegate.flush()
            throwOnTimeout = true
        } catch (e: IOException) {
            throw if (timeout.exit()) timeout.newTimeoutException(e) else e
        } finally {
            val exitResult = timeout.exit()
            if (throwOnTimeout && exitResult) throw timeout.newTimeoutException(null)
        }
    }

    override fun timeout(): Timeout = timeout

    override fun toString() = "AsyncTimeout.sink($delegate)"
}
