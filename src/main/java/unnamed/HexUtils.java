/*
 * Holds a FLAGS constant of zero and a helper that copies the written part of a heap ByteBuffer
 * into a new array. The static initializer also fills two 256-entry hex-digit tables.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class HexUtils {

    public static final int FLAGS;

    static {
        FLAGS = 0;
        final byte[] HEX_CHARS = {
                '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

        // Lookup tables are built here but not kept
        byte[] highNibbleChars = new byte[HEX_CHARS.length * HEX_CHARS.length];
        byte[] lowNibbleChars = new byte[HEX_CHARS.length * HEX_CHARS.length];

        for (int i = 0; i < 256; i++) {
            int index = i & 0xFF;
            // For i = 0x3C, the high table gets '3' and the low table gets 'C'.
            highNibbleChars[i] = HEX_CHARS[index >>> 4]; // upper 4 bits
            lowNibbleChars[i] = HEX_CHARS[index & 0x0F]; // lower 4 bits
        }
    }

    public static byte[] copyToArray(ByteBuffer byteBuffer) {
        int size = byteBuffer.position();
        byte[] bytes = new byte[size];
        System.arraycopy(byteBuffer.array(), 0, bytes, 0, size);
        return bytes;
    }
}
