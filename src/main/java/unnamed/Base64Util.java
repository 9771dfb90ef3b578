/*
 * Converts between byte arrays and standard Base64 text that uses '+', '/' and '=' padding. A
 * static initializer builds decodeTable, which maps a character code to its 6-bit value or -1, and
 * encodeTable, which maps a 6-bit value to its character, before either method runs. encode reads
 * encodeTable, and decode reads decodeTable through isValidBase64Char. Both methods return null
 * for null input, and decode also returns null for malformed text instead of throwing.
 */
package unnamed;

public final class Base64Util {
    /**
     * Indexed by character code below 128; every entry starts at -1, so any character not set
     * below, including '=', is rejected.
     */
    public static final byte[] decodeTable = new byte[128];
    public static final char[] encodeTable;

    static {
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = -1;
        }
        // Upper-case letters get 0 to 25, so 'A' (65) gets 0 and 'Z' (90) gets 25; the lower-case
        // and digit loops continue from 26 and 52.
        for (int i = 90; i >= 65; i--) {
            decodeTable[i] = (byte) (i - 65);
        }
        for (int i = 122; i >= 97; i--) {
            decodeTable[i] = (byte) ((i - 97) + 26);
        }
        for (int i = 57; i >= 48; i--) {
            decodeTable[i] = (byte) ((i - 48) + 52);
        }
        decodeTable[43] = 62;
        decodeTable[47] = 63;
        // Inverse of decodeTable: the index is the 6-bit value and the entry is its character.
        encodeTable = new char[64];
        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (char) (i + 65);
        }
        int letter = 0;
        int index = 26;
        while (index <= 51) {
            encodeTable[index] = (char) (letter + 97);
            index++;
            letter++;
        }
        int digit = 0;
        index = 52;
        while (index <= 61) {
            encodeTable[index] = (char) (digit + 48);
            index++;
            digit++;
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        // Input is taken 24 bits (three bytes) at a time, and each group gives four characters.
        int bitLength = data.length * 8;
        if (bitLength == 0) {
            return "";
        }
        // tailBits is 0, 8 or 16, and a partial group still takes four characters; 5 bytes (40
        // bits) give groupCount 1, tailBits 16 and an 8-character result.
        int tailBits = bitLength % 24;
        int groupCount = bitLength / 24;
        char[] encoded = new char[(tailBits != 0 ? groupCount + 1 : groupCount) * 4];
        int dataIndex = 0;
        int charIndex = 0;
        // Example: "Man" (77, 97, 110) yields the indexes 19, 22, 5 and 46, which encode as
        // "TWFu".
        for (int group = 0; group < groupCount; group++) {
            byte b1 = data[dataIndex++];
            byte b2 = data[dataIndex++];
            byte b3 = data[dataIndex++];
            byte lowNibble = (byte) (b2 & 15);
            byte lowBits = (byte) (b1 & 3);
            // Shifts of negative bytes are sign-extended, so the copied sign bits are cleared again
            int shifted1 = b1 >> 2;
            if ((b1 & 128) != 0) {
                // Example: b1 = -1 (0xFF) shifts to -1, the XOR with 192 leaves a low byte of
                // 0x3F, and value1 becomes 63.
                shifted1 ^= 192;
            }
            byte value1 = (byte) shifted1;
            int shifted2 = b2 >> 4;
            if ((b2 & 128) != 0) {
                shifted2 ^= 240;
            }
            byte value2 = (byte) shifted2;
            int shifted3 = b3 >> 6;
            if ((b3 & 128) != 0) {
                shifted3 ^= 252;
            }
            byte value3 = (byte) shifted3;
            encoded[charIndex++] = encodeTable[value1];
            encoded[charIndex++] = encodeTable[(lowBits << 4) | value2];
            encoded[charIndex++] = encodeTable[(lowNibble << 2) | value3];
            encoded[charIndex++] = encodeTable[b3 & 63];
        }
        // One leftover byte fills two characters, with its last 2 bits padded by four zero bits,
        // followed by "==".
        if (tailBits == 8) {
            byte b1 = data[dataIndex];
            byte lowBits = (byte) (b1 & 3);
            int shifted1 = b1 >> 2;
            if ((b1 & 128) != 0) {
                shifted1 ^= 192;
            }
            encoded[charIndex++] = encodeTable[(byte) shifted1];
            encoded[charIndex++] = encodeTable[lowBits << 4];
            encoded[charIndex++] = '=';
            encoded[charIndex] = '=';
        } else if (tailBits == 16) {
            byte b1 = data[dataIndex];
            byte b2 = data[dataIndex + 1];
            byte lowNibble = (byte) (b2 & 15);
            byte lowBits = (byte) (b1 & 3);
            int shifted1 = b1 >> 2;
            int shifted2 = b2 >> 4;
            byte value2 = (byte) ((b2 & 128) != 0 ? shifted2 ^ 240 : shifted2);
            encoded[charIndex++] = encodeTable[(byte) ((b1 & 128) != 0 ? shifted1 ^ 192 : shifted1)];
            encoded[charIndex++] = encodeTable[value2 | (lowBits << 4)];
            encoded[charIndex++] = encodeTable[lowNibble << 2];
            encoded[charIndex] = '=';
        }
        return new String(encoded);
    }

    public static boolean isValidBase64Char(char c) {
        // The c < 128 test keeps the lookup inside decodeTable's bounds.
        return c < 128 && decodeTable[c] != -1;
    }

    public static byte[] decode(String base64) {
        byte[] result = null;
        if (base64 == null) {
            return null;
        }
        // toCharArray returns a new array, so compacting it in place leaves base64 unchanged.
        char[] chars = base64.toCharArray();
        int length;
        if (chars == null) {
            length = 0;
        } else {
            // Drop whitespace in place
            length = 0;
            for (char c : chars) {
                if (c != ' ' && c != '\r' && c != '\n' && c != '\t') {
                    chars[length] = c;
                    length++;
                }
            }
        }
        // Length is checked after whitespace removal, so "TW E=" counts as four characters and
        // passes.
        if (length % 4 != 0) {
            return null;
        }
        int quadCount = length / 4;
        if (quadCount == 0) {
            return new byte[0];
        }
        // Sized for full quads; a padded ending returns a shorter copy instead of this array.
        byte[] decoded = new byte[quadCount * 3];
        int quad = 0;
        int charIndex = 0;
        int byteIndex = 0;
        // Every quad except the last must be four valid characters, so a '=' here makes decode
        // return null.
        while (quad < quadCount - 1) {
            char c1 = chars[charIndex++];
            if (!isValidBase64Char(c1)) {
                return null;
            }
            char c2 = chars[charIndex++];
            if (!isValidBase64Char(c2)) {
                return null;
            }
            char c3 = chars[charIndex++];
            if (!isValidBase64Char(c3)) {
                return null;
            }
            char c4 = chars[charIndex++];
            if (!isValidBase64Char(c4)) {
                return null;
            }
            byte v1 = decodeTable[c1];
            byte v2 = decodeTable[c2];
            byte v3 = decodeTable[c3];
            byte v4 = decodeTable[c4];
            // Each quad's four 6-bit values become three bytes, built from 6+2, 4+4 and 2+6 bits.
            decoded[byteIndex++] = (byte) (v1 << 2 | v2 >> 4);
            decoded[byteIndex++] = (byte) ((v2 & 15) << 4 | v3 >> 2 & 15);
            decoded[byteIndex++] = (byte) (v3 << 6 | v4);
            quad++;
        }
        // The last quad may end with padding
        char c1 = chars[charIndex++];
        // An invalid first or second character, including '=', falls through to the final return
        // of null.
        if (isValidBase64Char(c1)) {
            char c2 = chars[charIndex++];
            if (isValidBase64Char(c2)) {
                byte v1 = decodeTable[c1];
                byte v2 = decodeTable[c2];
                char c3 = chars[charIndex];
                char c4 = chars[charIndex + 1];
                if (isValidBase64Char(c3) && isValidBase64Char(c4)) {
                    byte v3 = decodeTable[c3];
                    byte v4 = decodeTable[c4];
                    decoded[byteIndex] = (byte) (v1 << 2 | v2 >> 4);
                    decoded[byteIndex + 1] = (byte) ((v2 & 15) << 4 | v3 >> 2 & 15);
                    decoded[byteIndex + 2] = (byte) (v4 | v3 << 6);
                    return decoded;
                }
                // With two pads only one byte remains, and the low 4 bits of v2 must be zero or
                // the text is rejected.
                if (c3 == '=' && c4 == '=') {
                    if ((v2 & 15) != 0) {
                        return null;
                    }
                    int copied = quad * 3;
                    byte[] shorter = new byte[copied + 1];
                    System.arraycopy(decoded, 0, shorter, 0, copied);
                    shorter[byteIndex] = (byte) (v1 << 2 | v2 >> 4);
                    return shorter;
                }
                // With one pad two bytes remain, and the low 2 bits of v3 must be zero. Example:
                // "TWE=" gives 19, 22 and 4, which decode to 77 and 97 ("Ma").
                if (isValidBase64Char(c3) && c4 == '=') {
                    byte v3 = decodeTable[c3];
                    if ((v3 & 3) != 0) {
                        return null;
                    }
                    int copied = quad * 3;
                    result = new byte[copied + 2];
                    System.arraycopy(decoded, 0, result, 0, copied);
                    result[byteIndex] = (byte) (v1 << 2 | v2 >> 4);
                    result[byteIndex + 1] = (byte) (v3 >> 2 & 15 | (v2 & 15) << 4);
                }
            }
        }
        // result is still null here when the last quad fits none of the accepted shapes, for
        // example "A=B=".
        return result;
    }
}
