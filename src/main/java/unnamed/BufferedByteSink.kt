/*
 * Declares a byte sink that is also a NIO writable channel and exposes its internal buffer. Each
 * typed write method returns a BufferedByteSink, which lets writes be chained.
 */
package unnamed

import java.io.IOException
import java.nio.channels.WritableByteChannel

/**
 * A sink that keeps a buffer internally.
 */
interface BufferedByteSink : Sink, WritableByteChannel {
    /** This sink's internal buffer.  */
    val buffer: Buffer

    @Throws(IOException::class)
    fun writeAllFrom(source: ByteSource): Long

    @Throws(IOException::class)
    fun emitCompleteSegments(v: Long): BufferedByteSink

    @Throws(IOException::class)
    override fun flush()

    /**
     * Unlike the methods around it, emitBuffer declares no IOException and returns a Buffer rather
     * than the sink.
     */
    fun emitBuffer(): Buffer

    @Throws(IOException::class)
    fun writeUtf8(string: String): BufferedByteSink

    @Throws(IOException::class)
    fun writeByteString(byteString: ByteString): BufferedByteSink

    @Throws(IOException::class)
    fun writeDecimalLong(v: Long): BufferedByteSink

    @Throws(IOException::class)
    fun write(source: ByteArray): BufferedByteSink

    @Throws(IOException::class)
    fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedByteSink

    @Throws(IOException::class)
    fun writeByte(b: Int): BufferedByteSink

    @Throws(IOException::class)
    fun writeInt(i: Int): BufferedByteSink

    @Throws(IOException::class)
    fun writeShort(s: Int): BufferedByteSink
}
