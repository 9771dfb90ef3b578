package unnamed

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

/**
 * A data source with built-in buffer. This buffer allows a user of the [BufferedByteSource] to
 * read data without having to provide a buffer for it.
 *
 * It provides utility methods for reading data in different means (such as strings, integers
 * and byte strings).
 */
internal interface BufferedByteSource : ByteSource, ReadableByteChannel {

    fun buffer(): Buffer2

    fun bufferCopy(): Buffer2

    fun peek(): BufferWrapper

    /**
     * May throw IOException, so checking for more data can itself read from the underlying source.
     */
    @Throws(IOException::class)
    fun exhausted(): Boolean

    /** Makes sure at least [byteCount] bytes are available to read from [buffer]. */
    @Throws(IOException::class)
    fun require(byteCount: Long)

    /** Returns true if at least [byteCount] bytes are available to read from [buffer]. */
    @Throws(IOException::class)
    fun request(byteCount: Long): Boolean

    /** Reads one byte from the buffer, returning it. */
    @Throws(IOException::class)
    fun readByte(): Byte

    /** Reads the next [byteCount] bytes as a [ByteString]. */
    @Throws(IOException::class)
    fun readByteStringOf(byteCount: Long): ByteString

    /**
     * Unlike readByteStringOf, this takes no count, so callers cannot limit how much it reads.
     */
    @Throws(IOException::class)
    fun readByteString(): ByteString

    /** Reads the data of this source into the [sink]. */
    @Throws(IOException::class)
    fun readAll(sink: Sink): Long

    /**
     * The count is in bytes, so a multi-byte character must not be split across calls.
     */
    @Throws(IOException::class)
    fun readUtf8(byteCount: Long): String

    /**
     * Takes no limit, so only the data bounds how long a line can be.
     */
    @Throws(IOException::class)
    fun readUtf8Line(): String

    /** Reads a string with the given [charset]. */
    @Throws(IOException::class)
    fun readString(charset: Charset): String

    @Throws(IOException::class)
    fun skip(byteCount: Long)

    @Throws(IOException::class)
    fun readInt(): Int

    @Throws(IOException::class)
    fun readLong(): Long

    @Throws(IOException::class)
    fun readShort(): Short

    /** Selects the next of the [options] and returns its index. */
    @Throws(IOException::class)
    fun select(options: ByteStringList): Int

    /**
     * Takes no count, like readByteString, so the whole array size depends on the source.
     */
    @Throws(IOException::class)
    fun readByteArray(): ByteArray

    /** Converts this [BufferedByteSource] to an [InputStream]. */
    fun inputStream(): InputStream
}
