/*
 * Adapts an okio Buffer to OutputStream: single bytes and array slices are appended to the buffer,
 * while flush and close do nothing, so the buffer stays usable.
 */
package unnamed

import java.io.OutputStream
import okio.Buffer

class XaOutputStream(
    private val buffer: Buffer
) : OutputStream() {
    override fun write(b: Int) {
        // Only the low 8 bits of b are written, matching the OutputStream contract.
        buffer.writeByte(b)
    }

    override fun write(data: ByteArray, offset: Int, length: Int) {
        buffer.write(data, offset, length)
    }

    override fun flush() {
    }

    override fun close() {
    }

    override fun toString(): String {
        return "$buffer.outputStream()"
    }
}
