/*
 * Puts a Buffer2 in front of a Sink. Each write method checks the closed flag, appends to buffer,
 * calls emitCompleteSegments to pass the buffered bytes on to sink, and most return this for
 * chaining. flush pushes what is left in buffer and then flushes sink, while close does the same
 * once and then closes sink. After close, every write method except G and flush throw
 * IllegalStateException with the message "closed".
 */
package unnamed

import java.io.IOException
import java.nio.ByteBuffer

internal class RealBufferedSink(

    @JvmField val sink: Sink
) : BufferedByteSink {
    /**
     * Only close sets this, and isOpen reports its negation.
     */
    @JvmField var closed = false

    @JvmField val buffer: Buffer2 = Buffer2()

    /**
     * Reads from source into buffer, asking for up to 8192 bytes per call, and emits after every
     * call until read returns -1; the result is the sum of the counts, so reads of 8192 and 100
     * followed by -1 return 8292.
     */
    @Throws(IOException::class)
    override fun G(source: ByteSource): Long {
        var totalBytesRead: Long = 0
        while (true) {
            val readCount = source.read(buffer, 8192)
            if (readCount == -1L) break
            totalBytesRead += readCount
            emitCompleteSegments()
        }
        return totalBytesRead
    }

    @Throws(IOException::class)
    override fun J(source: Buffer2, byteCount: Long) {
        if (this.closed) throw IllegalStateException("closed")
        buffer.J(source, byteCount)
        emitCompleteSegments()
    }

    @Throws(IOException::class)
    override fun K(v: Long): BufferedByteSink {
        if (this.closed) throw IllegalStateException("closed")

        buffer.D(v)
        emitCompleteSegments()
        return this
    }

    // Hands only the complete segments of the buffer over to the sink.
    @Throws(IOException::class)
    fun emitCompleteSegments(): BufferedByteSink {
        if (this.closed) throw IllegalStateException("closed")

        // sink.J is called only when buffer.f is positive, so an empty buffer makes no call on
        // sink.
        val byteCount = buffer.f
        if (byteCount > 0L) sink.J(buffer, byteCount)
        return this
    }

    override fun close() {
        if (!closed) {
            // The first throwable is kept: sink.close still runs if writing the remaining bytes
            // fails, and an error from close is kept only when writing succeeded.
            var thrown: Throwable? = null
            try {
                if (buffer.b > 0) {
                    sink.J(buffer, buffer.b)
                }
            } catch (e: Throwable) {
                thrown = e
            }

            try {
                sink.close()
            } catch (e: Throwable) {
                if (thrown == null) thrown = e
            }

            // Set before rethrowing, so a later close call does nothing, even after a failure.
            closed = true
            if (thrown != null) throw thrown
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        if (this.closed) throw IllegalStateException("closed")

        if (buffer.b > 0L) {
            sink.J(buffer, buffer.b)
        }


        // Runs after the buffered bytes are written, so the sink's flush covers them too.
        sink.flush()
    }

    /**
     * h and i return the same buffer instance, so bytes written into it directly reach sink only
     * on a later emit, flush or close.
     */
    override fun h(): Buffer2 {
        return buffer
    }

    override fun i(): Buffer2 {
        return buffer
    }

    override fun isOpen(): Boolean {
        return !closed
    }

    @Throws(IOException::class)
    override fun writeUtf8(string: String): BufferedByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.Q(string)
        emitCompleteSegments()
        return this
    }

    @Throws(IOException::class)
    override fun k(byteString: ByteString): BufferedByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.w(byteString)
        emitCompleteSegments()
        return this
    }

    /**
     * The timeout is the wrapped sink's own.
     */
    override fun timeout(): Timeout2 {
        return sink.timeout()
    }

    override fun toString(): String {
        return "buffer($sink)"
    }

    @Throws(IOException::class)
    override fun v(v: Long): BufferedByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.A(v)

        emitCompleteSegments()
        return this

    }

    @Throws(IOException::class)
    override fun write(source: ByteBuffer): Int {
        check(!this.closed) { "closed" }

        // The count from buffer.write is kept before emitting and returned as is.
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    @Throws(IOException::class)
    override fun writeByte(i: Int): BufferedByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.y(i)
        emitCompleteSegments()
        return this
    }

    @Throws(IOException::class)
    override fun writeInt(i: Int): BufferedByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.E(i)
        emitCompleteSegments()
        return this
    }

    @Throws(IOException::class)
    override fun writeShort(i: Int): BufferedByteSink {
        if (closed) throw IllegalStateException("closed")
        buffer.F(i)
        emitCompleteSegments()
        return this
    }

    @Throws(IOException::class)
    override fun write(source: ByteArray): BufferedByteSink {
        check(!closed) { "closed" }
        buffer.write_2(source, 0, source.size)
        emitCompleteSegments()
        return this
    }

    @Throws(IOException::class)
    override fun write(
        source: ByteArray,
        offset: Int,
        byteCount: Int,
    ): BufferedByteSink {
        check(!closed) { "closed" }
        buffer.write_2(source, offset, byteCount)
        emitCompleteSegments()
        return this
    }
}
