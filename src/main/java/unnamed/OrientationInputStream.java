/*
 * Streams the wrapped input with extra bytes spliced in by position. The first two bytes pass
 * through, then come the header table, then the orientation byte, then the rest of the wrapped
 * stream. Both read methods and skip keep position equal to the bytes delivered so far. Each read
 * call stops at a region boundary, so callers must loop to fill a buffer.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that inserts a fixed EXIF segment, followed by the given orientation byte,
 * after the first two bytes of the wrapped stream.
 */
public final class OrientationInputStream extends FilterInputStream {

    public static final byte[] EXIF_HEADER;
    /**
     * Stream offset of the orientation byte; the header occupies offsets 2 up to it, and with this
     * 29-byte table it is 31.
     */
    public static final int ORIENTATION_INDEX;

    public final byte orientation;
    /**
     * Count of bytes handed out so far, including inserted ones; it decides which region the next
     * read serves.
     */
    public int position;

    static {
        byte[] header = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2,
                0, 0, 0, 1, 0};
        EXIF_HEADER = header;
        // the header starts after the first two bytes of the stream
        ORIENTATION_INDEX = header.length + 2;
    }

    public OrientationInputStream(InputStream inputStream, int orientation) {
        super(inputStream);
        // Only -1 through 8 are accepted; the value is then stored as a single byte.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public final int read() throws IOException {
        int pos = this.position;
        int result;
        if (pos < 2 || pos > ORIENTATION_INDEX) {
            result = super.read();
        } else if (pos == ORIENTATION_INDEX) {
            result = this.orientation;
        } else {
            // Masking turns a negative table byte such as -1 into 255, so it is not mistaken for
            // end of stream.
            result = 0xFF & EXIF_HEADER[pos - 2];
        }
        // End of stream leaves position unchanged, so a later read tries the same region again.
        if (result != -1) {
            this.position++;
        }
        return result;
    }

    /**
     * Marking is refused because position is not saved, so rewinding the wrapped stream would
     * misplace the inserted bytes.
     */
    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        // Skips bytes of the wrapped stream, not inserted ones, and advances position by the
        // amount skipped.
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            this.position = (int) (this.position + skipped);
        }
        return skipped;
    }

    @Override
    public final int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        int count;
        int pos = this.position;
        if (pos > ORIENTATION_INDEX) {
            count = super.read(buffer, offset, length);
        } else if (pos == ORIENTATION_INDEX) {
            // Writes only the orientation byte, whatever length was asked.
            buffer[offset] = this.orientation;
            count = 1;
        } else if (pos < 2) {
            // Asks for at most the bytes left before offset 2, e.g. 2 at the start, so the header
            // begins exactly there; a short or -1 result leaves the rest for the next call.
            count = super.read(buffer, offset, 2 - pos);
        } else {
            // Copies header bytes up to ORIENTATION_INDEX; e.g. at position 10 with length = 64, 21
            // bytes (header indices 8-28).
            count = Math.min(ORIENTATION_INDEX - pos, length);
            System.arraycopy(EXIF_HEADER, this.position - 2, buffer, offset, count);
        }
        if (count > 0) {
            this.position += count;
        }
        return count;
    }
}
